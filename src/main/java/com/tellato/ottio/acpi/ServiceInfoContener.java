/*
 * Keeps one process-wide SystemInfo record whose fields all start as empty strings; only the MAC
 * address is later filled from a ParcelSystemInfo. init must run before getInstance, which
 * otherwise returns null. Running init again replaces the holder and drops the earlier record.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelSystemInfo;

class ServiceInfoContener {
    private SystemInfo mInfo;
    private static ServiceInfoContener sInstance;

    public static void init() {
        sInstance = new ServiceInfoContener();
    }

    public static ServiceInfoContener getInstance() {
        return sInstance;
    }

    private ServiceInfoContener() {
        mInfo = new SystemInfo();
        mInfo.mModel = "";
        mInfo.mSysPID = "";
        mInfo.mSysVID = "";
        mInfo.mMacAddr = "";
        mInfo.mVersion = "";
        mInfo.mSN = "";
    }

    public void setSystemInfo(ParcelSystemInfo info) {
        // Only the MAC address is copied; model, ids, version and serial number keep their current
        // values.
        mInfo.mMacAddr = info.getmMac();
    }

    public SystemInfo getCurrentSysInfo() {
        // Returns the live object, so changes to its public fields are seen by every later caller.
        return mInfo;
    }

    public static class SystemInfo {
        public String mModel;
        public String mSysPID;
        public String mSysVID;
        public String mMacAddr;
        public String mVersion;
        public String mSN;

        public SystemInfo() {
            mModel = "";
            mSysPID = "";
            mSysVID = "";
            mMacAddr = "";
            mVersion = "";
            mSN = "";
        }
    }
}
