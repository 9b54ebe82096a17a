/*
 * Turns the raw UTF-8 JSON replies of the play record service into parcel objects. Both methods
 * read errorCode and errorMessage first. They then copy each optional field into a
 * ParcelPlayRecord only when its key is present, so missing keys leave the object's defaults. A
 * JSONException or an encoding failure is printed and turns into a null result.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelPlayRecord;
import com.tellato.ottio.aidl.ParcelPlayRecordList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPlayRecordParser {
    
    /**
     * Returns a list with total, pages and the error info, plus the records from "data" when it is
     * present. On a non-success errorCode the list carries zeros for total and pages, and no
     * record list is set.
     */
    public ParcelPlayRecordList parsePlayRecord(byte[] pbyte){
        ParcelCommentRetun relInfo = new ParcelCommentRetun();
        ParcelPlayRecord mParcelPlayRecord = null;
        ParcelPlayRecordList mParcelPlayRecordList = null;
        ArrayList<ParcelPlayRecord> mListInfo = new ArrayList<ParcelPlayRecord>();
        try {
            JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
            relInfo.setErrorCode(object.getInt("errorCode"));
            relInfo.setErrorMessage(object.getString("errorMessage"));
            
            // total and pages are read before the errorCode is checked. An error reply that lacks
            // either key throws here, and the method returns null instead of a list carrying the
            // error.
            int total = object.getInt("total");
            int pages = object.getInt("pages");
            if(relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
                mParcelPlayRecordList = new ParcelPlayRecordList(0,0,relInfo);
                return mParcelPlayRecordList;
            }
            mParcelPlayRecordList = new ParcelPlayRecordList(total, pages, relInfo);
            // A success reply without "data" returns the list without calling setPlayRecordList.
            if(!object.has("data")){
                return mParcelPlayRecordList;
            }
            JSONArray array = object.getJSONArray("data");
            for(int i=0;i<array.length();i++){
                mParcelPlayRecord = new ParcelPlayRecord();
                JSONObject dataObject = array.getJSONObject(i);
                // A key that is present but whose value cannot be read as the requested type
                // throws. That abandons the whole list, and the method returns null.
                if(dataObject.has("id"))
                    mParcelPlayRecord.setID(dataObject.getInt("id"));
                if(dataObject.has("videoId"))
                    mParcelPlayRecord.setVideoID(dataObject.getInt("videoId"));
                if(dataObject.has("title"))
                    mParcelPlayRecord.setTitle(dataObject.getString("title"));
                if(dataObject.has("type"))
                    mParcelPlayRecord.setType(dataObject.getString("type"));
                if(dataObject.has("path"))
                    mParcelPlayRecord.setVideoPath(dataObject.getString("path"));
                if(dataObject.has("poster"))
                    mParcelPlayRecord.setPosterPath(dataObject.getString("poster"));
                if(dataObject.has("playTime"))
                    mParcelPlayRecord.setPlayTime(dataObject.getString("playTime"));
                if(dataObject.has("createDate"))
                    mParcelPlayRecord.setCreateTime(dataObject.getString("createDate"));
                if(dataObject.has("number"))
                    mParcelPlayRecord.setNumber(dataObject.getInt("number"));
                if(dataObject.has("parent_id"))
                    mParcelPlayRecord.setParentID(dataObject.getInt("parent_id"));
                if(dataObject.has("template_model"))
                    mParcelPlayRecord.setTemplateModel(dataObject.getString("template_model"));
                if(dataObject.has("categoryCode"))
                    mParcelPlayRecord.setCategoryCode(dataObject.getString("categoryCode"));
                if(dataObject.has("categoryName"))
                    mParcelPlayRecord.setCategoryName(dataObject.getString("categoryName"));
                
                mListInfo.add(mParcelPlayRecord);
            }
            // The record list is attached only after every entry has parsed; a "data" of [] sets
            // an empty list.
            mParcelPlayRecordList.setPlayRecordList(mListInfo);
            return mParcelPlayRecordList;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Reads a single video from the top level of the reply, not from a "data" field, and fills
     * only videoId, number and parent_id.
     */
    public ParcelPlayRecord parseVideo(byte[] pbyte){
        ParcelCommentRetun relInfo = new ParcelCommentRetun();
        ParcelPlayRecord mParcelPlayRecord = new ParcelPlayRecord();
        try {
            JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
            relInfo.setErrorCode(object.getInt("errorCode"));
            relInfo.setErrorMessage(object.getString("errorMessage"));
            
            // A non-success errorCode gives null, the same as a parse failure, so the caller
            // cannot tell the two apart; the error message read above is dropped.
            if(relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
                return null;
            }
            if(object.has("videoId"))
                mParcelPlayRecord.setVideoID(object.getInt("videoId"));
            if(object.has("number"))
                mParcelPlayRecord.setNumber(object.getInt("number"));
            if(object.has("parent_id"))
                mParcelPlayRecord.setParentID(object.getInt("parent_id"));
           
            return mParcelPlayRecord;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
