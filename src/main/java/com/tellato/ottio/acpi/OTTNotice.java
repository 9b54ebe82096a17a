/*
 * Fetches the notice through one JsonNoticeImp held by each instance and returns it unchanged.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelNotice;
import com.tellato.ottio.json.JsonNoticeImp;

public class OTTNotice
{
    private JsonNoticeImp mNoticeImp = new JsonNoticeImp();
    
    public ParcelNotice getNotice()
    {
        return mNoticeImp.getNotice();
    }
}
