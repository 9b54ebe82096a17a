/*
 * Holds one page of group entries with the total, page number and common return status fixed at
 * construction. setGroupEpgList appends entries, and getGroupEpgList returns the live list.
 */
package com.tellato.ottio.aidl;

import java.util.ArrayList;

public class ParcelGroupEpgList{
	private static final long serialVersionUID = -2483949132542539866L;
	
	private int mTotal; // 总数
	private int mPage; // 当前页码
	private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelGroupEpgInfo> mListInfo;
    
    public ParcelGroupEpgList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mListInfo = new ArrayList<ParcelGroupEpgInfo>();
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
    
    public ArrayList<ParcelGroupEpgInfo> getGroupEpgList() {
    	return mListInfo;
    }
    
    /**
     * Ignores null or empty input; otherwise appends by reference, so calls accumulate. For
     * example, two calls with three entries each leave six.
     */
    public void setGroupEpgList(ArrayList<ParcelGroupEpgInfo> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelGroupEpgInfo info : list)
			mListInfo.add(info);
    }
}
