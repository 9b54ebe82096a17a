/*
 * Holds the process-wide server addresses and Redis settings in one ParcelIOServerURI, which other
 * code reads through the getters. getInstance returns null until init runs, and running init again
 * starts over with an empty ParcelIOServerURI.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelIOServerURI;

public class OTTIOServerURIContener {
	private static  OTTIOServerURIContener sInstance = null;
	
	private ParcelIOServerURI mUris = new ParcelIOServerURI();
	
	public static void init()
	{
		sInstance = new OTTIOServerURIContener();
	}
	
	public static OTTIOServerURIContener getInstance()
	{
		return sInstance;
	}
	
	private OTTIOServerURIContener(){

	}
	
	
	/**
	 * Merges field by field: a null field in uris keeps the stored value, so a partial object
	 * updates only what it sets. uris itself must not be null, because a getter is called on it
	 * for each field.
	 */
	public 	void 	setServerURI(ParcelIOServerURI uris){
		if(uris.getOTTAPIUrl() != null){
			mUris.setOTTAPIUrl(uris.getOTTAPIUrl());
		}
		
		if(uris.getOTTImgUrl() != null)
		{
			mUris.setOTTImgUrl(uris.getOTTImgUrl());
		}

		if(uris.getOTTIpUrl() != null)
		{
			mUris.setOTTIpUrl(uris.getOTTIpUrl());
		}
		
		if(uris.getOTTRedisPwd() != null)
		{
			mUris.setOTTRedisPwd(uris.getOTTRedisPwd());
		}
		
		if(uris.getOTTRedisFlag() != null)
		{
			mUris.setOTTRedisFlag(uris.getOTTRedisFlag());
		}
		
		if(uris.getOTTRedisPort() != null)
		{
			mUris.setOTTRedisPort(uris.getOTTRedisPort());
		}
		
    }
	
	public 	String getOTTAPIUrl()
	{
		return mUris.getOTTAPIUrl();
	}
	
	public String 	getOTTImgUrl()
	{
		return mUris.getOTTImgUrl();
	}
	
	public String getOTTIpUrl(){
		return mUris.getOTTIpUrl();
	}

	public String getOTTRedisPwd(){
		return mUris.getOTTRedisPwd();
	}

	public String getOTTRedisFlag(){
		return mUris.getOTTRedisFlag();
	}

	public String getOTTRedisPort(){
		return mUris.getOTTRedisPort();
	}


}
