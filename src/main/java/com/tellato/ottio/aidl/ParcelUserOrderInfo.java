package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * One order record. Money and count fields are ints that default to zero when unset.
 */
public class ParcelUserOrderInfo implements Serializable
{
	/**
	 * Changing this breaks deserialization of orders serialized with the current value.
	 */
	private static final long serialVersionUID = -3973703070880681195L;

	/**
	 * mID is an int key, while mOrderID and mPaymentOrderID are strings kept separately from it.
	 */
	private int mID;// '编号',

	private String mOrderID;// '订单号',

	private String mPaymentOrderID;// '支付单号',

	private String mType;// '订单类型',

	/**
	 * Named mOperatorID here, while the other classes use mOperateID for a similar field.
	 */
	private String mOperatorID;// '操作人',

	private int mProductID;// '商品ID',

	private String mProductName;// '商品名称',

	private int mMemberID;// '用户ID',

	private String mMemberName;// '会员名',

	private String mMemberMobile;// '电话',

	/**
	 * mOrderAmount is stored separately and is never derived from mProductTotal times
	 * mProductPrice; for example, 2 items at 500 do not set 1000 here.
	 */
	private int mOrderAmount;// '订单总金额',

	private int mProductTotal;// '商品数量',

	private int mProductPrice;// '商品标准价',

	/**
	 * Status and method fields are free strings; no set of allowed values is enforced.
	 */
	private String mPayStatus;// '支付状态',

	private String mOrderStatus;// '订单状态',

	private String mPaymentTime;// '支付时间',

	private String mPaymentMethod;// '支付方式',

	private String mCreateTime;// '创建时间',

	/**
	 * Update, start and end times are unformatted strings, so ordering between them is not
	 * checked.
	 */
	private String mUpdateTime;// '订单状态最后修改\r\n            时间',

	private String mStartTime;// '订单生效时间',

	private String mEndTime;// '订单过期时间',

	private String mRealName;// '真实姓名',

	private String mAddress;// '用户地址',

	/**
	 * @return the mID
	 */
	public int getID() {
		return mID;
	}

	/**
	 * @param iD
	 *            the mID to set
	 */
	public void setID(int iD) {
		mID = iD;
	}

	/**
	 * @return the mOrderID
	 */
	public String getOrderID() {
		return mOrderID;
	}

	/**
	 * @param orderID
	 *            the mOrderID to set
	 */
	public void setOrderID(String orderID) {
		mOrderID = orderID;
	}

	/**
	 * @return the mPaymentOrderID
	 */
	public String getPaymentOrderID() {
		return mPaymentOrderID;
	}

	/**
	 * @param paymentOrderID
	 *            the mPaymentOrderID to set
	 */
	public void setPaymentOrderID(String paymentOrderID) {
		mPaymentOrderID = paymentOrderID;
	}

	/**
	 * @return the mType
	 */
	public String getType() {
		return mType;
	}

	/**
	 * @param type
	 *            the mType to set
	 */
	public void setType(String type) {
		mType = type;
	}

	/**
	 * @return the mOperatorID
	 */
	public String getOperatorID() {
		return mOperatorID;
	}

	/**
	 * @param operatorID
	 *            the mOperatorID to set
	 */
	public void setOperatorID(String operatorID) {
		mOperatorID = operatorID;
	}

	/**
	 * @return the mProductID
	 */
	public int getProductID() {
		return mProductID;
	}

	/**
	 * @param productID
	 *            the mProductID to set
	 */
	public void setProductID(int productID) {
		mProductID = productID;
	}

	/**
	 * @return the mProductName
	 */
	public String getProductName() {
		return mProductName;
	}

	/**
	 * @param productName
	 *            the mProductName to set
	 */
	public void setProductName(String productName) {
		mProductName = productName;
	}

	/**
	 * @return the mMemberID
	 */
	public int getMemberID() {
		return mMemberID;
	}

	/**
	 * @param memberID
	 *            the mMemberID to set
	 */
	public void setMemberID(int memberID) {
		mMemberID = memberID;
	}

	/**
	 * @return the mMemberName
	 */
	public String getMemberName() {
		return mMemberName;
	}

	/**
	 * @param memberName
	 *            the mMemberName to set
	 */
	public void setMemberName(String memberName) {
		mMemberName = memberName;
	}

	/**
	 * @return the mMemberMobile
	 */
	public String getMemberMobile() {
		return mMemberMobile;
	}

	/**
	 * @param memberMobile
	 *            the mMemberMobile to set
	 */
	public void setMemberMobile(String memberMobile) {
		mMemberMobile = memberMobile;
	}

	/**
	 * @return the mOrderAmount
	 */
	public int getOrderAmount() {
		return mOrderAmount;
	}

	/**
	 * @param orderAmount
	 *            the mOrderAmount to set
	 */
	public void setOrderAmount(int orderAmount) {
		mOrderAmount = orderAmount;
	}

	/**
	 * @return the mProductTotal
	 */
	public int getProductTotal() {
		return mProductTotal;
	}

	/**
	 * @param productTotal
	 *            the mProductTotal to set
	 */
	public void setProductTotal(int productTotal) {
		mProductTotal = productTotal;
	}

	/**
	 * @return the mProductPrice
	 */
	public int getProductPrice() {
		return mProductPrice;
	}

	/**
	 * @param productPrice
	 *            the mProductPrice to set
	 */
	public void setProductPrice(int productPrice) {
		mProductPrice = productPrice;
	}

	/**
	 * @return the mPayStatus
	 */
	public String getPayStatus() {
		return mPayStatus;
	}

	/**
	 * @param payStatus
	 *            the mPayStatus to set
	 */
	public void setPayStatus(String payStatus) {
		mPayStatus = payStatus;
	}

	/**
	 * @return the mOrderStatus
	 */
	public String getOrderStatus() {
		return mOrderStatus;
	}

	/**
	 * @param orderStatus
	 *            the mOrderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		mOrderStatus = orderStatus;
	}

	/**
	 * @return the mPaymentTime
	 */
	public String getPaymentTime() {
		return mPaymentTime;
	}

	/**
	 * @param paymentTime
	 *            the mPaymentTime to set
	 */
	public void setPaymentTime(String paymentTime) {
		mPaymentTime = paymentTime;
	}

	/**
	 * @return the mPaymentMethod
	 */
	public String getPaymentMethod() {
		return mPaymentMethod;
	}

	/**
	 * @param paymentMethod
	 *            the mPaymentMethod to set
	 */
	public void setPaymentMethod(String paymentMethod) {
		mPaymentMethod = paymentMethod;
	}

	/**
	 * @return the mCreateTime
	 */
	public String getCreateTime() {
		return mCreateTime;
	}

	/**
	 * @param createTime
	 *            the mCreateTime to set
	 */
	public void setCreateTime(String createTime) {
		mCreateTime = createTime;
	}

	/**
	 * @return the mUpdateTime
	 */
	public String getUpdateTime() {
		return mUpdateTime;
	}

	/**
	 * @param updateTime
	 *            the mUpdateTime to set
	 */
	public void setUpdateTime(String updateTime) {
		mUpdateTime = updateTime;
	}

	/**
	 * @return the mStartTime
	 */
	public String getStartTime() {
		return mStartTime;
	}

	/**
	 * @param startTime
	 *            the mStartTime to set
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
	 * @param endTime
	 *            the mEndTime to set
	 */
	public void setEndTime(String endTime) {
		mEndTime = endTime;
	}

	/**
	 * @return the mRealName
	 */
	public String getRealName() {
		return mRealName;
	}

	/**
	 * @param realName
	 *            the mRealName to set
	 */
	public void setRealName(String realName) {
		mRealName = realName;
	}

	/**
	 * @return the mAddress
	 */
	public String getAddress() {
		return mAddress;
	}

	/**
	 * @param address
	 *            the mAddress to set
	 */
	public void setAddress(String address) {
		mAddress = address;
	}

}
