/*
 * Forwards EPG lookups to one JsonEPGImp held by each instance, either by token and parent id or
 * by model and type, and returns the list unchanged.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelEPGList;
import com.tellato.ottio.json.JsonEPGImp;

public class OTTEPG
{
    private JsonEPGImp mEPGImp = new JsonEPGImp();
    
    public ParcelEPGList getEPGByParentID(String token, int parentId)
    {
    	return mEPGImp.getEPGByParentID(token, parentId);
    }
    
    public ParcelEPGList getEPGList(String model, String type)
    {
    	return mEPGImp.getEPGList(model, type);
    }
   
}
