/*
 * Forwards view and save log reports to one JsonLogImp held by each instance, and each returns a
 * ParcelCommentRetun.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.json.JsonLogImp;

public class OTTLog
{

    private JsonLogImp mLogImp = new JsonLogImp();
    public ParcelCommentRetun viewLog(String canumber, String categoryname, String videoguid, String videoname, String visiturl, String clientip)
    {
        return mLogImp.viewLog(canumber,  categoryname,  videoguid,  videoname,  visiturl,  clientip);
    }
    
    public ParcelCommentRetun saveLog(String canumber, String categoryname, String videoguid, String videoname, String visiturl, String clientip,String source)
    {
        // Takes the same six fields as viewLog in the same order, plus source at the end; keep the
        // positions aligned when changing either call.
        return mLogImp.saveLog(canumber,categoryname, videoguid, videoname, visiturl, clientip,source);
    }
   
}
