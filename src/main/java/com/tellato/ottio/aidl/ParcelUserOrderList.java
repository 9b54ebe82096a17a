/*
 * Wraps one page of order records for Java serialization. The total, the page and the common
 * return object are set once in the constructor, and order entries are added afterwards through
 * setOrderList.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelUserOrderList implements Serializable
{
	private static final long serialVersionUID = -2483949132542539866L;

	private int						mTotal;				// 总记录数
	
	private int						mPage;				// 当前页数
	
	private ParcelCommentRetun		mCommReturn;		// 通用数据返回信息

	private ArrayList<ParcelUserOrderInfo> mOrderList;	// 用户订单列表

	public ParcelUserOrderList(int total, int page, ParcelCommentRetun rel) {
		this.mTotal = total;
		this.mPage = page;
		this.mCommReturn = rel;
		// The list exists from construction, so callers of getOrderList receive this same object
		// and see later additions.
		mOrderList = new ArrayList<ParcelUserOrderInfo>();
	}
	
	public ParcelCommentRetun getCommentRetun()
	{
		return mCommReturn;
	}
	
	public int getTotal()
	{
		return mTotal;
	}
	
	public int getPage()
	{
		return mPage;
	}

	/**
	 * @return the mOrderList
	 */
	public ArrayList<ParcelUserOrderInfo> getOrderList() {
		return mOrderList;
	}

	/**
	 * @param mOrderList the mOrderList to set
	 */
	public void setOrderList(ArrayList<ParcelUserOrderInfo> mOrderList) {
		// Null or empty input is skipped. Otherwise each entry is copied onto the end, so calling
		// with 4 items and then 1 leaves 5.
		if(mOrderList==null||mOrderList.isEmpty()){
			return;
		}
		else{
			for(ParcelUserOrderInfo reinfo:mOrderList){
				this.mOrderList.add(reinfo);
			}
		}
	}
}
