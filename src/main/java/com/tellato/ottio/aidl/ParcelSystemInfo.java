/*
 * Serializable holder for one MAC address string, set and read through setmMac and getmMac.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelSystemInfo implements Serializable {
	private static final long serialVersionUID = 4479756237161766611L;
	private String mMac;

	public String getmMac() {
		return mMac;
	}

	public void setmMac(String mMac) {
		this.mMac = mMac;
	}
	

}
