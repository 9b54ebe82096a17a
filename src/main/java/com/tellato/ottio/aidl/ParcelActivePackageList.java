/*
 * Serializable page of ParcelActivePackageInfo results, with total, page and ParcelCommentRetun
 * set once by the constructor; the total is not checked against the list size.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelActivePackageList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mTotal;
    private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelActivePackageInfo> mListInfo;
    
    public ParcelActivePackageList(int total,int page,ParcelCommentRetun rel) {
    	this.mTotal = total;
    	this.mPage = page;
    	this.mCommReturn = rel;
    	this.mListInfo = new ArrayList<ParcelActivePackageInfo>();
    }
    
    public int getTotal() {
        return mTotal;
    }
    
    public int getPage() {
        return mPage;
    }
    
    public ParcelCommentRetun getCommentRetun() {
    	return mCommReturn;
    }
    
    public ArrayList<ParcelActivePackageInfo> getActivePackageList() {
    	return mListInfo;
    }
    
    /**
     * Adds each item to the existing list, so repeated calls accumulate; a null or empty argument
     * changes nothing. getActivePackageList returns this same internal list, not a copy.
     */
    public void setActivePackageList(ArrayList<ParcelActivePackageInfo> list) {
        if(list==null || list.isEmpty()) {
            return;
        }
        for (ParcelActivePackageInfo info : list) {
            this.mListInfo.add(info);
        }
    }

}
