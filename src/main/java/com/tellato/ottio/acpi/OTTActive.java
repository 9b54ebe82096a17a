/*
 * Forwards activity requests to a JsonActiveImp or a JsonActivepackageImp instance owned by this
 * object. Each method passes its arguments unchanged and returns that result as is.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelActiveList;
import com.tellato.ottio.aidl.ParcelActivePackageList;
import com.tellato.ottio.json.JsonActiveImp;
import com.tellato.ottio.json.JsonActivepackageImp;

public class OTTActive
{

    private JsonActiveImp mActiveImp = new JsonActiveImp();
    private JsonActivepackageImp mActivepackageImp = new JsonActivepackageImp();

    /**
     * 功能描述：获取有效活动列表
     * 输入参数： 
     * String model  
     * String type  
     * String page 
     * String rows 
     */ 
    public ParcelActiveList getActiveList(String model, String type,  String page, String rows)
    {
    	// page and rows are strings here and are passed through without parsing or range checks.
    	return mActiveImp.getActiveList(model, type, page, rows);
    }
    
    
    /**
     * 功能描述：获取有效活动套餐列表
     * 输入参数：String page, String rows
     */ 
    public ParcelActivePackageList getActivePackageList(String page, String rows)
    {
    	return mActivepackageImp.getActivePackageList( page, rows);
    }
}
