/*
 * Maps a UTF-8 JSON reply holding a "records" array into a parcelChartRecordList of
 * ParcelChartRecord entries. The text is parsed first, so malformed input ends in the null return
 * at the bottom. After that, each array element becomes one record, with only the keys it carries
 * copied. A reply without "records" still yields a list object, just with no record list set on
 * it.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelChartRecord;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.parcelChartRecordList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonChartRecordParser {
	
	public parcelChartRecordList parseChartRecord(byte[] data) {
		
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelChartRecord> mListInfo = new ArrayList<ParcelChartRecord>();
        
        try
        {
        	JSONObject jsonObject  = new JSONObject(new String(data, "UTF-8"));

        	if(relInfo.getErrorCode() == OTTErrorCode.ERROR_SUCCESS)
            {
        		
        		parcelChartRecordList mParcelChartRecordList = new parcelChartRecordList(10, 0, relInfo);

            	if(jsonObject.has("records"))
            	{
            		
            		JSONArray jArray = jsonObject.getJSONArray("records");
            		
            		// Elements are read in array order, so the list keeps the server's order; a
            		// non-object element makes getJSONObject throw and the whole call returns
            		// null.
            		for(int i=0; i<jArray.length(); i++){
            			
                		ParcelChartRecord mParcelChartRecord = new ParcelChartRecord();
                		
                		JSONObject object = jArray.getJSONObject(i);
                		
                		if(object.has("id"))
                		{
                			// id, videoId and parentId are read with getInt, so a value that is
                			// neither a number nor a numeric string throws JSONException and
                			// discards every record parsed so far.
                			mParcelChartRecord.setID(object.getInt("id"));
                		}
                		
                		if(object.has("videoId"))
                		{
                			mParcelChartRecord.setVideoID(object.getInt("videoId"));
                		}

                		if(object.has("parentId"))
                		{
                			mParcelChartRecord.setParentId(object.getInt("parentId"));
                		}

                		if(object.has("title"))
                		{
                			mParcelChartRecord.setTitle(object.getString("title"));
                		}

                		if(object.has("type"))
                		{
                			mParcelChartRecord.setType(object.getString("type"));
                		}
                		
                		if(object.has("path"))
                		{
                			mParcelChartRecord.setVideoPath(object.getString("path"));
                		}

                		if(object.has("poster"))
                		{
                			mParcelChartRecord.setPosterPath(object.getString("poster"));
                		}
                		
                		if(object.has("description"))
                		{
                			mParcelChartRecord.setDescription(object.getString("description"));
                		}
                		
                		if(object.has("createTime"))
                		{
                			mParcelChartRecord.setCreateTime(object.getString("createTime"));
                		}
                		
                		// This key is snake_case "template_model", unlike the camelCase keys
                		// around it, so the JSON must use that exact spelling.
                		if(object.has("template_model"))
                		{
                			mParcelChartRecord.setTemplateModel(object.getString("template_model"));
                		}
                		
                		if(object.has("categoryName"))
                		{
                			mParcelChartRecord.setCategoryName(object.getString("categoryName"));
                		}
                		
                		// Each record is added even if none of its keys matched, so an element {}
                		// still produces an empty ParcelChartRecord.
                		mListInfo.add(mParcelChartRecord);
                		
            		}
            		
            		// With an empty "records" array this attaches an empty list, unlike the
            		// missing-key case, where none is attached.
            		mParcelChartRecordList.setChartRecordList(mListInfo);
            	}

            		return mParcelChartRecordList;	
            	
            }
        	else
        	{
        		return new parcelChartRecordList(0, 0, relInfo);
        	}
        }
        catch (JSONException e) {
				e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
        }
        return null;
        
	}

}
