/*
 * Carries the status that comes with a service reply: an error code and message, a user token, and
 * optional result, data, play URL and order fields. Each field is set and read through a plain
 * accessor pair with no checks.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

//公共返回信息
public class ParcelCommentRetun implements Serializable{
	/**
	 * Fixed version stamp for Java serialization; changing it makes objects serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6659399633999303932L;
	
	private int mErrorCode; // 错误码；0“调用成功”，负数“调用失败“。
    private String mErrorMessage; // 错误信息。
    private String mUserToken; // 用户令牌，"调用成功"时，返回用户令牌，调用失败时，null
    private String mResult;//返回信息
    private String mData;//数据内容
    private String mPlayUrl;
    private String mOrderNo; // 订购关系id
    
    public int getErrorCode() {
		return mErrorCode;
	}
    /**
     * There is no range check, so any int is stored; callers must keep the 0-for-success,
     * negative-for-failure convention themselves.
     */
    public void setErrorCode(int errorCode) {
		this.mErrorCode = errorCode;
	}
    public String getErrorMessage() {
		return mErrorMessage;
	}
    public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}
    public String getUserToken() {
		return mUserToken;
	}
    public void setUserToken(String userToken) {
		this.mUserToken = userToken;
	}
    public String getResult() {
		return mResult;
	}
    public void setResult(String result) {
		this.mResult = result;
	}
    public void setData(String data) {
		this.mData = data;
	}
    public String getData() {
		return mData;
	}
    public void setPlayUrl(String playUrl) {
		this.mPlayUrl = playUrl;
	}
    public String getPlayUrl() {
		return mPlayUrl;
	}
    public void setOrderNo(String sOrderNo) {
 		this.mOrderNo = sOrderNo;
 	}
     public String getOrderNo() {
 		return mOrderNo;
 	}
}
