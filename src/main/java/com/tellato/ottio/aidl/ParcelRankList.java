/*
 * Pairs a return value fixed at construction with a list of ranked entries that starts empty and
 * only grows. setRankList appends into that list, and getRankList hands back the same live list.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelRankList implements Serializable{
	
	private static final long serialVersionUID = 3325909133800389168L;
	
	private ParcelCommentRetun mCommReturn;   //返回值
	private ArrayList<ParcelRankInfo> mListInfo;  //信息
	
	public ParcelRankList(ParcelCommentRetun rel){
		mCommReturn = rel;
		this.mListInfo = new ArrayList<ParcelRankInfo>();
	}
	public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}
	public ArrayList<ParcelRankInfo> getRankList() {
		return mListInfo;
	}
	/**
	 * Appends rather than replaces, and null or empty input returns early. Calling it twice with
	 * the same three entries leaves six items.
	 */
	public void setRankList(ArrayList<ParcelRankInfo> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (ParcelRankInfo item : list) {
			mListInfo.add(item);
		}
	}
	
	
}
