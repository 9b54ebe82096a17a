/*
 * Sets up the shared configuration. The static init builds the single manager, then open creates
 * fresh ServiceInfoContener and OTTIOServerURIContener singletons and loads the given URIs into
 * the latter. getInstance returns null until init runs and again after release, and each init call
 * replaces both containers, dropping values set earlier.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelIOServerURI;
import com.tellato.ottio.aidl.ParcelSystemInfo;

public class OTTIOACPIManager
{
    private static final String TAG = "OTTIOACPIManager";
    
    private static OTTIOACPIManager sInstance = null;
    
    /**
     * Fixed at 1 here, so checkPermission(1) returns true, while checkPermission(2) logs an error
     * and returns false.
     */
    private static int sLevel = 1;
    public static int init(ParcelIOServerURI uris)
    {
    	sInstance = new OTTIOACPIManager();
    	return sInstance.open(uris);
    }
    
    
    public void isOpenLog(boolean isOpen)
    {
    	APILogUtil.setLogIsOpen(isOpen);
    }
    
    public static OTTIOACPIManager getInstance()
    {
    	return sInstance;
    }
    
    public 	static void release(){
    	if(sInstance != null){
    		sInstance.close();
    	}
    	sInstance = null;
    }
    
    
    private OTTIOACPIManager(){
    	
    }
    
    public void 	setServerURI(ParcelIOServerURI uris){
    	// Goes through the container's merge, so null fields in uris leave the stored values in
    	// place.
    	OTTIOServerURIContener.getInstance().setServerURI(uris);
    }
    
    public void setSystemInfo(ParcelSystemInfo info)
    {
    	ServiceInfoContener.getInstance().setSystemInfo(info);
    }
    
    private int open(ParcelIOServerURI uris){
    	ServiceInfoContener.init();
    	OTTIOServerURIContener.init();
    	OTTIOServerURIContener.getInstance().setServerURI(uris);
    	
    	return 0;
    }
    
    private int close(){

    	return 0;
    }
    
    static boolean checkPermission(int level)
    {
        if(sLevel < level)
        {
            APILogUtil.e(TAG, "checkPermission error, license level is " + sLevel + ", API need level " + level);
            return false;
        }
        return true;
    }
    
}
