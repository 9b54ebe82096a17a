/*
 * Groups one page of favorites with the count, page number and common return status supplied at
 * construction. setFavoriteList appends entries, and getFavoriteList exposes the live list.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelFavoriteList implements Serializable {
	
	private static final long serialVersionUID = -2607871533160053858L;
	
	/**
	 * Reported by getCount rather than getTotal as in the sibling list classes; it is set once in
	 * the constructor and not updated by setFavoriteList.
	 */
	private int mCounts;
	private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelFavorite> mListFavorite;
    
    public ParcelFavoriteList(int counts, int page, ParcelCommentRetun rel)
	{
    	mCounts = counts;
		mPage = page;
		mCommReturn = rel;
		mListFavorite = new ArrayList<ParcelFavorite>();
	}

    public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}
    
    public int getCount() {
		return mCounts;
	}
    
    public int getPage() {
		return mPage;
	}
    
    public ArrayList<ParcelFavorite> getFavoriteList() {
    	return mListFavorite;
    }
    
    public void setFavoriteList(ArrayList<ParcelFavorite> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelFavorite info : list)
			mListFavorite.add(info);
    }
}
