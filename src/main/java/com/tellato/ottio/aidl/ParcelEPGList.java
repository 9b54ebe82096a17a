/*
 * Holds one page of EPG entries together with the total count, page number and shared return
 * status given to the constructor. Later setEPGList calls append entries, and getEPGList hands
 * back the same internal list.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelEPGList implements Serializable{
	private static final long serialVersionUID = -2483949132542539866L;
	
	private int mTotal; // 总数
	private int mPage; // 当前页码
	private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelEPGInfo> mListInfo;//EPG信息
    
    public ParcelEPGList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mListInfo = new ArrayList<ParcelEPGInfo>();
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
    
    public ArrayList<ParcelEPGInfo> getEPGList() {
    	return mListInfo;
    }
    
    /**
     * A null or empty argument is a no-op; otherwise entries are appended, so repeated calls
     * accumulate.
     */
    public void setEPGList(ArrayList<ParcelEPGInfo> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelEPGInfo info : list)
			mListInfo.add(info);
    }
}
