/*
 * Holds the chart records of one result page with the total, page number and a ParcelCommentRetun
 * object set at construction. The record list starts empty and is appended to by
 * setChartRecordList.
 */
package com.tellato.ottio.aidl;

import java.util.ArrayList;

public class parcelChartRecordList {
	private static final long serialVersionUID = 1090013304685574605L;

	private ArrayList<ParcelChartRecord> mListChartRecord;
	private int mTotal;
	public parcelChartRecordList(int total, int page, ParcelCommentRetun rel) {
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		mListChartRecord = new ArrayList<ParcelChartRecord>();
	}
	public  ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}

	public int getTotal() {
		return mTotal;
	}
	private ParcelCommentRetun mCommReturn;
	private int mPage;
	public int getPage() {
		return mPage;
	}
	/**
	 * Returns the internal list itself, so changes a caller makes to it are visible here.
	 */
	public ArrayList<ParcelChartRecord> getChartRecordList(){
		return mListChartRecord;
	}
	// Appends the given items to the current list
	public void setChartRecordList(ArrayList<ParcelChartRecord> listInfo){
		// Null or empty input leaves the list unchanged, and repeated calls append again, so
		// duplicates are kept.
		if(listInfo!=null && !listInfo.isEmpty()){
			for(ParcelChartRecord info : listInfo){
				mListChartRecord.add(info);
			}
		}
	}
	
}
