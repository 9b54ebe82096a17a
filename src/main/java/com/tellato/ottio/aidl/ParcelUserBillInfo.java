package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * One bill record. The numeric fields are plain ints that default to zero when unset, so zero
 * cannot be told apart from missing.
 */
public class ParcelUserBillInfo implements Serializable
{
	/**
	 * Changing this breaks deserialization of data written with the current value.
	 */
	private static final long serialVersionUID = -5017676504893096675L;

	private int mID;

	private int mMemberID;

	private int mProductID;

	/**
	 * Price is an int while mCost is a String, so the two hold values in different forms and
	 * neither converts the other.
	 */
	private int mPrice;

	private int mBalance;

	private String mOperateID;

	private String mMemberName;

	private String mProductName;

	private String mContent;

	private String mType;

	/**
	 * Kept as text exactly as received; no parsing or numeric check is done here.
	 */
	private String mCost;

	/**
	 * All time fields are raw strings with no format enforced by this class; callers must agree on
	 * the format.
	 */
	private String mCreateTime;

	private String mStartTime;

	private String mEndTime;

	/**
	 * @return the mID
	 */
	public int getID() {
		return mID;
	}

	/**
	 * @param iD the mID to set
	 */
	public void setID(int iD) {
		mID = iD;
	}

	/**
	 * @return the mMemberID
	 */
	public int getMemberID() {
		return mMemberID;
	}

	/**
	 * @param memberID the mMemberID to set
	 */
	public void setMemberID(int memberID) {
		mMemberID = memberID;
	}

	/**
	 * @return the mProductID
	 */
	public int getProductID() {
		return mProductID;
	}

	/**
	 * @param productID the mProductID to set
	 */
	public void setProductID(int productID) {
		mProductID = productID;
	}

	/**
	 * @return the mPrice
	 */
	public int getPrice() {
		return mPrice;
	}

	/**
	 * @param price the mPrice to set
	 */
	public void setPrice(int price) {
		mPrice = price;
	}

	/**
	 * @return the mBalance
	 */
	public int getBalance() {
		return mBalance;
	}

	/**
	 * @param balance the mBalance to set
	 */
	public void setBalance(int balance) {
		mBalance = balance;
	}

	/**
	 * @return the mOperateID
	 */
	public String getOperateID() {
		return mOperateID;
	}

	/**
	 * @param operateID the mOperateID to set
	 */
	public void setOperateID(String operateID) {
		mOperateID = operateID;
	}

	/**
	 * @return the mMemberName
	 */
	public String getMemberName() {
		return mMemberName;
	}

	/**
	 * @param memberName the mMemberName to set
	 */
	public void setMemberName(String memberName) {
		mMemberName = memberName;
	}

	/**
	 * @return the mProductName
	 */
	public String getProductName() {
		return mProductName;
	}

	/**
	 * @param productName the mProductName to set
	 */
	public void setProductName(String productName) {
		mProductName = productName;
	}

	/**
	 * @return the mContent
	 */
	public String getContent() {
		return mContent;
	}

	/**
	 * @param content the mContent to set
	 */
	public void setContent(String content) {
		mContent = content;
	}

	/**
	 * @return the mType
	 */
	public String getType() {
		return mType;
	}

	/**
	 * @param type the mType to set
	 */
	public void setType(String type) {
		mType = type;
	}

	/**
	 * @return the mCost
	 */
	public String getCost() {
		return mCost;
	}

	/**
	 * @param cost the mCost to set
	 */
	public void setCost(String cost) {
		mCost = cost;
	}

	/**
	 * @return the mCreateTime
	 */
	public String getCreateTime() {
		return mCreateTime;
	}

	/**
	 * @param createTime the mCreateTime to set
	 */
	public void setCreateTime(String createTime) {
		mCreateTime = createTime;
	}

	/**
	 * @return the mStartTime
	 */
	public String getStartTime() {
		return mStartTime;
	}

	/**
	 * @param startTime the mStartTime to set
	 */
	public void setStartTime(String startTime) {
		mStartTime = startTime;
	}

	/**
	 * @return the mEndTime
	 */
	public String getEndTime() {
		return mEndTime;
	}

	/**
	 * @param endTime the mEndTime to set
	 */
	public void setEndTime(String endTime) {
		mEndTime = endTime;
	}
}
