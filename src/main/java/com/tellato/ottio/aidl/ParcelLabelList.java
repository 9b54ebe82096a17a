/*
 * Wraps one page of labels with the total, page number and common return status passed to the
 * constructor. setLabelList appends entries, and getLabelList returns the same list it fills.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelLabelList implements Serializable{
	private static final long serialVersionUID = -2483949132542539866L;
	
	private int mTotal; // 总数
	private int mPage; // 当前页码
	private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelLabelInfo> mListLabel;
    
    public ParcelLabelList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mListLabel = new ArrayList<ParcelLabelInfo>();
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
    
    public ArrayList<ParcelLabelInfo> getLabelList() {
    	return mListLabel;
    }
    
    /**
     * Null or empty input changes nothing; otherwise entries are added by reference after the
     * existing ones.
     */
    public void setLabelList(ArrayList<ParcelLabelInfo> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelLabelInfo info : list)
			mListLabel.add(info);
    }
}
