/*
 * Holds play records with a common return status. One constructor also takes a total and page and
 * the other omits them; setPlayRecordList appends to the list that getPlayRecordList returns.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * OTT播放记录集合。
 *
 */
public class ParcelPlayRecordList implements Serializable {
	private static final long serialVersionUID = 1090013304685574605L;
	
	private int mTotal;
	private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelPlayRecord> mListPlayRecord;
    
    public ParcelPlayRecordList(int total, int page, ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mListPlayRecord = new ArrayList<ParcelPlayRecord>();
	}
	
    /**
     * Without a total and page, both stay at Java's default of 0, so getTotal and getPage return 0
     * for lists built this way.
     */
    public ParcelPlayRecordList(ParcelCommentRetun rel)
	{
		mCommReturn = rel;
		mListPlayRecord = new ArrayList<ParcelPlayRecord>();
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
    public ArrayList<ParcelPlayRecord> getPlayRecordList() {
    	return mListPlayRecord;
    }
    /**
     * Null or empty input is ignored; otherwise entries are appended by reference.
     */
    public void setPlayRecordList(ArrayList<ParcelPlayRecord> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelPlayRecord info : list)
			mListPlayRecord.add(info);
    }
}
