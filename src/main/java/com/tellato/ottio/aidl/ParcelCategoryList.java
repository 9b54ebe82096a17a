/*
 * Serializable page of ParcelCategory items plus a total, a page number and a ParcelCommentRetun,
 * all fixed by the constructor.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelCategoryList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mTotal;
    private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelCategory> mParcelCategory;
    
    public ParcelCategoryList(int total,int page,ParcelCommentRetun rel) {
    	this.mTotal = total;
    	this.mPage = page;
    	this.mCommReturn = rel;
    	this.mParcelCategory = new ArrayList<ParcelCategory>();
    }
    
    public ParcelCommentRetun getCommentRetun() {
    	return mCommReturn;
    }
    
    public int getTotal() {
        return mTotal;
    }
    
    public int getPage() {
        return mPage;
    }
    
    public ArrayList<ParcelCategory> getCategoryList() {
    	return mParcelCategory;
    }
    
    /**
     * Appends, never replaces: null or empty input is ignored and repeated calls add the items
     * again; getCategoryList returns this same internal list.
     */
    public void setCategoryList(ArrayList<ParcelCategory> list) {
        if (list==null || list.isEmpty()) {
            return;
        }
        for (ParcelCategory info : list) {
            this.mParcelCategory.add(info);
        }
    }
}
