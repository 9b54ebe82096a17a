/*
 * Pairs one page of notices with the total, page number and common return status fixed at
 * construction. setNoticeList appends entries, and getNoticeList returns the internal list.
 */
package com.tellato.ottio.aidl;

import java.util.ArrayList;

/**
 * OTT弹幕评论
 *
 */
public class ParcelNoticeList {
	private static final long serialVersionUID = 1090013304685574605L;
	
	private int mTotal;
	private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelNotice> mNoticeList;
    
    public ParcelNoticeList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mNoticeList = new ArrayList<ParcelNotice>();
	}
	
    public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}
    
    // 总数
    public int getTotal() {
		return mTotal;
	}
    
    //当前页码
    public int getPage() {
		return mPage;
	}

    public ArrayList<ParcelNotice> getNoticeList() {
    	return mNoticeList;
    }
    
    /**
     * A no-op for null or empty input; otherwise it appends, so calling it twice with the same
     * list adds each notice twice.
     */
    public void setNoticeList(ArrayList<ParcelNotice> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelNotice info : list)
			mNoticeList.add(info);
    }
}
