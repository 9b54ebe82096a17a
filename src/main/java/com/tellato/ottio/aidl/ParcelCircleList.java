/*
 * Wraps one page of circle entries with its total, page number and common return status, all fixed
 * at construction. Entries are added later through setCircleList and read back through
 * getCircleList.
 */
package com.tellato.ottio.aidl;

import java.util.ArrayList;

public class ParcelCircleList{
	
	private int mTotal;
	private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelCircle> mParcelCircle;
	public ParcelCircleList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mParcelCircle = new ArrayList<ParcelCircle>();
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

    // 板块集合（"Plate":板块,"Topic":话题,"Discuss":评论）
    public ArrayList<ParcelCircle> getCircleList() {
    	return mParcelCircle;
    }
    
    /**
     * Appends and never replaces. A null or empty list is ignored; otherwise each entry is added
     * by reference after those already held.
     */
    public void setCircleList(ArrayList<ParcelCircle> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelCircle info : list)
			mParcelCircle.add(info);
    }
    
}
