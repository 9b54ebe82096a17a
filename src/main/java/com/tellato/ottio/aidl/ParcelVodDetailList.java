/*
 * Collects the detail records of one result page. The total, page number, buy status and a
 * ParcelCommentRetun object are fixed at construction, and one further detail record can be stored
 * on its own. The class itself never removes list entries.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelVodDetailList implements Serializable{
	private static final long serialVersionUID = 1605384204638755613L;

	private ArrayList<ParcelVodDetailInfo> mListInfo;
	private int mTotal;

	public ParcelVodDetailList(int total, int page, int buystatus, ParcelCommentRetun rel) {
		mTotal = total;
		mPage = page;
		mBuyStatus = buystatus;
		mCommReturn = rel;
		// Created here so that setVodDetailList can append without a null check.
		mListInfo = new ArrayList<ParcelVodDetailInfo>();
	}
	public  ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}

	public int getTotal() {
		return mTotal;
	}
	private ParcelCommentRetun mCommReturn;
	private int mPage;
	private int mBuyStatus;
	public int getPage() {
		return mPage;
	}
	public int getBuyStatus(){
	    return mBuyStatus;				
	}
	/**
	 * Returns null until setVodDetail is called.
	 */
	public ParcelVodDetailInfo getVodDetailInfo() {
		return mVodDetailInfo;
	}

	public void setVodDetail(ParcelVodDetailInfo vodDetailInfo) {
		this.mVodDetailInfo = vodDetailInfo;
	}
	private ParcelVodDetailInfo mVodDetailInfo;

	/**
	 * Returns the internal list itself, so changes a caller makes to it show up here.
	 */
	public ArrayList<ParcelVodDetailInfo> getVodDetailList(){
		return mListInfo;
	}
	// Appends the given items to the current list
	public void setVodDetailList(ArrayList<ParcelVodDetailInfo> listInfo){
		// Null or empty input is ignored. Duplicates are kept, so passing [a, b] twice yields four
		// entries.
		if(listInfo!=null && !listInfo.isEmpty()){
			for(ParcelVodDetailInfo info : listInfo){
				mListInfo.add(info);
			}
		}
	}
}
