/*
 * Serializable page of ParcelActiveInfo results with a total count, a page number and a
 * ParcelCommentRetun, all fixed at construction; getActiveList returns the internal list itself.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelActiveList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mTotal;
    private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelActiveInfo> mListInfo;
    
    public ParcelActiveList(int total,int page,ParcelCommentRetun rel) {
    	this.mTotal = total;
    	this.mPage = page;
    	this.mCommReturn = rel;
    	this.mListInfo = new ArrayList<ParcelActiveInfo>();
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
    
    public ArrayList<ParcelActiveInfo> getActiveList() {
    	return mListInfo;
    }
    
    /**
     * Appends rather than replaces: a null or empty list leaves the contents unchanged, and a
     * second call adds the same items again after the first ones.
     */
    public void setActiveList(ArrayList<ParcelActiveInfo> list) {
        if(list==null || list.isEmpty()) {
            return;
        }
        for (ParcelActiveInfo info : list) {
            this.mListInfo.add(info);
        }
    }
}
