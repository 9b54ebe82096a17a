/*
 * Holds a total, a page number and a return value fixed at construction, plus a result list that
 * starts empty and only grows. Callers append through setSearchList and read through
 * getSearchList, which returns the live list, so a reader's changes show up in this object.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelSearchList implements Serializable {
	private static final long serialVersionUID = -4684235252632442324L;
	private int mTotal; // 记录的总数目
	private int mPage;  //页码

	private ParcelCommentRetun mCommReturn; // 返回值
	private ArrayList<ParcelSearchInfo> mListInfo; // 信息

	public ParcelSearchList(int total, int page, ParcelCommentRetun rel) {
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		this.mListInfo = new ArrayList<ParcelSearchInfo>();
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

	public ArrayList<ParcelSearchInfo> getSearchList() {
		return mListInfo;
	}

	/**
	 * Appends rather than replaces, and null or empty input leaves the list unchanged.
	 */
	public void setSearchList(ArrayList<ParcelSearchInfo> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (ParcelSearchInfo item : list) {
			mListInfo.add(item);
		}
	}
}
