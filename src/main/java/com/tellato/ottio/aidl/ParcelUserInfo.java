package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * A flat user record that also carries paging fields, so one object serves both as a query and as
 * a result.
 */
public class ParcelUserInfo implements Serializable
{
	/**
	 * Changing this stops existing serialized user records from deserializing.
	 */
	private static final long serialVersionUID = -8737332900023740331L;

	/**
	 * mPage and mRows default to zero when not set; this class applies no lower bound.
	 */
	private int mPage;// 当前页

	private int mRows;// 每页的行数

	private int mID;// 用户ID

	private int mLoginCount;// 用户登录次数

	private String mToken;// 用户验证t

	private String mOperateID;// 管理员id

	private String mName;// 用户名

	/**
	 * The password is held as a plain String field and is written out with the rest of the object
	 * when serialized.
	 */
	private String mPassword;// 密码

	private String mEmail;// 用户的个人邮箱

	private String mRealName;// 用户的真实姓

	private String mMobile;// 用户的手机号

	/**
	 * mBirthday and mBirthdayString are separate fields with no link between them; setting one
	 * leaves the other unchanged.
	 */
	private String mBirthday;

	private String mBirthdayString;// 用户的生日

	private String mSex;// 用户的性别

	private String mIPAddress;// 用户的IP

	private String mLastLoginTime;// 用户的最后登录的时间

	private String mStatus;// 数据表记录的状态（删除、可用）

	private String mArea;// 用户所在区

	private String mCreateTime;// 用户的创建时间

	private String mLevelTypeName;// 用户等级名

	private String mTokenCreateTime;// token创建时间

	/**
	 * Token times are plain strings; this class never compares them, so expiry is not checked
	 * here.
	 */
	private String mTokenExpireTime;// token过期时间

	private String mMac;// mac地址

	private String mTitle;// 标题

	private String mAddress;// 用户地址

	/**
	 * Null until setCommentRetun is called; callers must handle a null return from
	 * getCommentRetun.
	 */
	private ParcelCommentRetun mCommReturn;		// 通用数据返回信息

	/** @return the mCommReturn */
	public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}

	/**
	 * @param mCommReturn
	 *            the mCommReturn to set
	 */
	public void setCommentRetun(ParcelCommentRetun mCommReturn) {
		this.mCommReturn = mCommReturn;
	}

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
		this.mID = iD;
	}

	/**
	 * @return the mPage
	 */
	public int getPage() {
		return mPage;
	}

	/**
	 * @param page
	 *            the mPage to set
	 */
	public void setPage(int page) {
		this.mPage = page;
	}

	/**
	 * @return the mRows
	 */
	public int getRows() {
		return mRows;
	}

	/**
	 * @param rows
	 *            the mRows to set
	 */
	public void setRows(int rows) {
		this.mRows = rows;
	}

	/**
	 * @return the mLoginCount
	 */
	public int getLoginCount() {
		return mLoginCount;
	}

	/**
	 * @param loginCount
	 *            the mLoginCount to set
	 */
	public void setLoginCount(int loginCount) {
		this.mLoginCount = loginCount;
	}

	/**
	 * @return the mToken
	 */
	public String getToken() {
		return mToken;
	}

	/**
	 * @param token
	 *            the mToken to set
	 */
	public void setToken(String token) {
		this.mToken = token;
	}

	/**
	 * @return the mOperateID
	 */
	public String getOperateID() {
		return mOperateID;
	}

	/**
	 * @param operateID
	 *            the mOperateID to set
	 */
	public void setOperateID(String operateID) {
		this.mOperateID = operateID;
	}

	/**
	 * @return the mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @param name
	 *            the mName to set
	 */
	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * @return the mPassword
	 */
	public String getPassword() {
		return mPassword;
	}

	/**
	 * @param name
	 *            the mPassword to set
	 */
	public void setPassword(String password) {
		this.mPassword = password;
	}

	/**
	 * @return the mEmail
	 */
	public String getEmail() {
		return mEmail;
	}

	/**
	 * @param email
	 *            the mEmail to set
	 */
	public void setEmail(String email) {
		this.mEmail = email;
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
		this.mRealName = realName;
	}

	/**
	 * @return the mMobile
	 */
	public String getMobile() {
		return mMobile;
	}

	/**
	 * @param mobile
	 *            the mMobile to set
	 */
	public void setMobile(String mobile) {
		this.mMobile = mobile;
	}

	/**
	 * @return the mBirthday
	 */
	public String getBirthday() {
		return mBirthday;
	}

	/**
	 * @param birthday
	 *            the mBirthday to set
	 */
	public void setBirthday(String birthday) {
		this.mBirthday = birthday;
	}

	/**
	 * @return the mBirthdayString
	 */
	public String getBirthdayString() {
		return mBirthdayString;
	}

	/**
	 * @param birthday
	 *            the mBirthdayString to set
	 */
	public void setBirthdayString(String birthday) {
		this.mBirthdayString = birthday;
	}

	/**
	 * @return the mSex
	 */
	public String getSex() {
		return mSex;
	}

	/**
	 * @param sex
	 *            the mSex to set
	 */
	public void setSex(String sex) {
		this.mSex = sex;
	}

	/**
	 * @return the mIPAddress
	 */
	public String getIPAddress() {
		return mIPAddress;
	}

	/**
	 * @param iPAddress
	 *            the mIPAddress to set
	 */
	public void setIPAddress(String iPAddress) {
		this.mIPAddress = iPAddress;
	}

	/**
	 * @return the mLastLoginTime
	 */
	public String getLastLoginTime() {
		return mLastLoginTime;
	}

	/**
	 * @param lastLoginTime
	 *            the mLastLoginTime to set
	 */
	public void setLastLoginTime(String lastLoginTime) {
		this.mLastLoginTime = lastLoginTime;
	}

	/**
	 * @return the mStatus
	 */
	public String getStatus() {
		return mStatus;
	}

	/**
	 * @param status
	 *            the mStatus to set
	 */
	public void setStatus(String status) {
		this.mStatus = status;
	}

	/**
	 * @return the mArea
	 */
	public String getArea() {
		return mArea;
	}

	/**
	 * @param area
	 *            the mArea to set
	 */
	public void setArea(String area) {
		this.mArea = area;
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
		this.mCreateTime = createTime;
	}

	/**
	 * @param levelTypeName the mLevelTypeName to set
	 */
	public void setLevelTypeName(String levelTypeName) {
		this.mLevelTypeName = levelTypeName;
	}

	/**
	 * @return the mLevelTypeName
	 */
	public String getLevelTypeName() {
		return mLevelTypeName;
	}

	/**
	 * @param tokenCreateTime the mTokenCreateTime to set
	 */
	public void setTokenCreateTime(String tokenCreateTime) {
		this.mTokenCreateTime = tokenCreateTime;
	}

	/**
	 * @return the mTokenCreateTime
	 */
	public String getTokenCreateTime() {
		return mTokenCreateTime;
	}

	/**
	 * @param tokenExpireTime the mTokenExpireTime to set
	 */
	public void setTokenExpireTime(String tokenExpireTime) {
		this.mTokenExpireTime = tokenExpireTime;
	}

	/**
	 * @return the mTokenExpireTime
	 */
	public String getTokenExpireTime() {
		return mTokenExpireTime;
	}

	/**
	 * @param mac the mMac to set
	 */
	public void setMac(String mac) {
		this.mMac = mac;
	}

	/**
	 * @return the mMac
	 */
	public String getMac() {
		return mMac;
	}

	/**
	 * @param title the mTitle to set
	 */
	public void setTitle(String title) {
		this.mTitle = title;
	}

	/**
	 * @return the mTitle
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * @param address the mAddress to set
	 */
	public void setAddress(String address) {
		this.mAddress = address;
	}

	/**
	 * @return the mAddress
	 */
	public String getAddress() {
		return mAddress;
	}

}
