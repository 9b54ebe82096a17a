/*
 * Serializable holder for server endpoints and cache connection settings: an API URL, an image
 * URL, an IP URL, and a port, password and flag for Redis, all stored as strings with plain
 * accessors.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelIOServerURI implements Serializable {
	
	private static final long serialVersionUID = 2361052342650413513L;
	
	private String mOTTAPIUrl;
	private String mOTTImgUrl;
	private String mOTTIpUrl;
	/**
	 * The port is kept as a String with no parsing or range check here.
	 */
	private String mOTTRedisPort;
	private String mOTTRedisPwd;
	/**
	 * The flag is stored as any string, and this class gives it no meaning.
	 */
	private String mOTTRedisFlag;
	
	public String getOTTAPIUrl() {
		return mOTTAPIUrl;
	}
	public void setOTTAPIUrl(String mOTTAPIUrl) {
		this.mOTTAPIUrl = mOTTAPIUrl;
	}
	public String getOTTImgUrl() {
		return mOTTImgUrl;
	}
	public void setOTTImgUrl(String mOTTImgUrl) {
		this.mOTTImgUrl = mOTTImgUrl;
	}
	public String getOTTIpUrl() {
		return mOTTIpUrl;
	}
	public void setOTTIpUrl(String mOTTIpUrl) {
		this.mOTTIpUrl = mOTTIpUrl;
	}
	public String getOTTRedisPwd() {
		return mOTTRedisPwd;
	}
	
	public String getOTTRedisPort() {
		return mOTTRedisPort;
	}
	public void setOTTRedisPort(String mOTTRedisPort) {
		this.mOTTRedisPort = mOTTRedisPort;
	}
	public void setOTTRedisPwd(String mOTTRedisPwd) {
		this.mOTTRedisPwd = mOTTRedisPwd;
	}

	public String getOTTRedisFlag() {
		return mOTTRedisFlag;
	}
	public void setOTTRedisFlag(String OTTRedisFlag) {
		this.mOTTRedisFlag = OTTRedisFlag;
	}
}
