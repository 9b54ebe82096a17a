package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper for series data. It carries either a list of items, a single item, or both,
 * plus paging and a return value.
 */
public class ParcelSeriesList implements Serializable{
	/**
	 * Fixed version id. Changing it breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = -4985482274433350653L;
	
	private int mTotal; //影片数目
	private int mPage;  //页码
	
	/**
	 * 0 means no play record was made and 1 means one was. Other values are not interpreted here.
	 */
	private int mPlayRecord;//播放记录 0 没有进行记录，1已经进行了记录
	/**
	 * Selects how comments are shown: 1 or 2 for network asset score and recommendation reason, 0
	 * for score and comments, 10 for hall comments.
	 */
	private int mComment;  //评论类型 1，2 表示网络媒资的评分与推荐理由 0  表示评分与评论;10  大厅评论
	
	private ParcelCommentRetun mCommReturn; //返回值
	private ArrayList<ParcelSeriesInfo> mListInfo; //用于获取专辑列表
	/**
	 * Stays null unless setSeriesInfo is called. Callers must null-check it.
	 */
	private ParcelSeriesInfo mSeriesInfo;  //用于获取专辑信息
	/**
	 * The list starts empty and is never null. The return value may be null.
	 */
	public ParcelSeriesList(int total,int page,ParcelCommentRetun rel){
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		this.mListInfo = new ArrayList<ParcelSeriesInfo>();
	}
	/**
	 * @return the commReturn
	 */
	public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}
	/**
	 * @return the total
	 */
	public int getTotal() {
		return mTotal;
	}

	/**
	 * @return the page
	 */
	public int getPage() {
		return mPage;
	}

	
	public int getPlayRecord() {
		return mPlayRecord;
	}
	public void setPlayRecord(int playRecord) {
		this.mPlayRecord = playRecord;
	}
	public int getComment() {
		return mComment;
	}
	public void setComment(int comment) {
		this.mComment = comment;
	}
	/**
	 * @return the seriesInfo
	 */
	public ParcelSeriesInfo getSeriesInfo() {
		return mSeriesInfo;
	}
	/**
	 * @param info the seriesInfo to set
	 */
	public void setSeriesInfo(ParcelSeriesInfo info) {
		this.mSeriesInfo = info;
	}
	/**
	 * @return the listInfo
	 */
	public ArrayList<ParcelSeriesInfo> getSeriesList() {
		// Returns the live internal list, so callers' changes affect this object.
		return mListInfo;
	}
	/**
	 * @param list the items to append to listInfo
	 */
	public void setSeriesList(ArrayList<ParcelSeriesInfo> list) {
		// Appends rather than replaces. Repeated calls concatenate. Null or empty input leaves the
		// list unchanged.
		if(list==null||list.isEmpty()){
			return;
		}
		for(ParcelSeriesInfo item:list){
			mListInfo.add(item);
		}
	}



}
