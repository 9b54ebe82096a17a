/*
 * Carries one page of bill records across Java serialization. The constructor fixes the total, the
 * page and the common return object, and it creates an empty list that setBillList appends to.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelUserBillList implements Serializable
{
	private static final long serialVersionUID = -6573117623448675050L;

	private int						mTotal;				// 总记录数
	
	private int						mPage;				// 当前页数
	
	private ParcelCommentRetun		mCommReturn;		// 通用数据返回信息

	private ArrayList<ParcelUserBillInfo> mBillList;	// 用户账单列表

	public ParcelUserBillList(int total, int page, ParcelCommentRetun rel) {
		this.mTotal = total;
		this.mPage = page;
		this.mCommReturn = rel;
		// The list is created here, so getBillList returns the same list that setBillList fills.
		mBillList = new ArrayList<ParcelUserBillInfo>();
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
	 * @return the mBillList
	 */
	public ArrayList<ParcelUserBillInfo> getBillList() {
		return mBillList;
	}

	/**
	 * @param mBillList the mBillList to set
	 */
	public void setBillList(ArrayList<ParcelUserBillInfo> mBillList) {
		// Null or empty input is ignored. Otherwise the entries are appended rather than replacing
		// earlier ones, so repeated calls accumulate.
		if(mBillList==null||mBillList.isEmpty()){
			return;
		}
		else{
			for(ParcelUserBillInfo reinfo:mBillList){
				this.mBillList.add(reinfo);
			}
		}
	}

}
