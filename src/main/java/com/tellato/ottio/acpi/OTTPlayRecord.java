/*
 * Forwards play-history operations to one JsonPlayRecordImp held by each instance. These cover
 * adding a record, deleting one or many, clearing, paging through records, finding near records
 * and fetching one video record. Writes return a ParcelCommentRetun; reads return a
 * ParcelPlayRecordList or a ParcelPlayRecord.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelPlayRecord;
import com.tellato.ottio.aidl.ParcelPlayRecordList;
import com.tellato.ottio.json.JsonPlayRecordImp;

import java.util.ArrayList;

public class OTTPlayRecord
{
    private JsonPlayRecordImp mPlayRecordImp = new JsonPlayRecordImp();
    
    /**
     * playtime is a string here and videoId an int, while getNearPlayRecord takes videoId as a
     * string.
     */
    public ParcelCommentRetun addPlayRecord(String token, String playtime, String type, int videoId)
    {
       return mPlayRecordImp.addPlayRecord(token, playtime, type, videoId);
    }
    
    public ParcelCommentRetun clearPlayRecord(String token)
    {
       return mPlayRecordImp.clearPlayRecord(token);
    }

    public ParcelCommentRetun deletePlayRecord(String token, String type, int videoid)
    {
       // Removes one record named by type and int id, while deleteMultiplePlayRecord takes Integer
       // ids without a type.
       return mPlayRecordImp.deletePlayRecord(token, type, videoid);
    }

    public ParcelCommentRetun deleteMultiplePlayRecord(String token, ArrayList<Integer> list)
    {
       return mPlayRecordImp.deleteMultiplePlayRecord(token, list);
    }
    
    public ParcelPlayRecordList getPlayRecord(String token, int page, int rows)
    {
       // page and rows are ints here, unlike the string paging in OTTActive and OTTGroupEpg.
       return mPlayRecordImp.getPlayRecord(token, page, rows);
    }
    
    
    public ParcelPlayRecordList getNearPlayRecord(String token, String videoId, String type)
    {
       return mPlayRecordImp.getNearPlayRecord(token, videoId, type);
    }
    
    public ParcelPlayRecord getVideo(String token, String parent_id)
    {
       // parent_id is a string, and no type argument is passed here.
       return mPlayRecordImp.getVideo(token, parent_id);
    }
     
}
