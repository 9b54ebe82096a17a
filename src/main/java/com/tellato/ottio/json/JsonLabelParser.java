/*
 * Turns a label-list response body into a ParcelLabelList carrying the server's error code and
 * message, the total and page counts, and one ParcelLabelInfo per element of "data". A missing or
 * mistyped required field makes the JSON calls throw, and the method then returns null rather than
 * a partial result.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelLabelInfo;
import com.tellato.ottio.aidl.ParcelLabelList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLabelParser {


	public ParcelLabelList parseLabel(byte [] pbyte){
		ParcelCommentRetun mRelInfo = new ParcelCommentRetun();
		ParcelLabelList mListLabelInfo = null;
		ArrayList<ParcelLabelInfo> mListInfo = new ArrayList<ParcelLabelInfo>();
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			
			mRelInfo.setErrorCode(object.getInt("errorCode"));
			mRelInfo.setErrorMessage(object.getString("errorMessage"));
			
			// A non-success code yields a list with total and page set to 0, without reading
			// "total", "page" or "data".
			if(mRelInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
				mListLabelInfo = new ParcelLabelList(0,0,mRelInfo);
				return mListLabelInfo;
			}
			
			mListLabelInfo = new ParcelLabelList(object.getInt("total"),object.getInt("page"),mRelInfo);

			// With a success code but no "data", the result keeps its counts and no label list is
			// set on it.
			if (!object.has("data")) {
				return mListLabelInfo;
			}
			
			JSONArray array = object.getJSONArray("data");
			
			for(int i=0; i<array.length(); i++){
			
				ParcelLabelInfo mInfo = new ParcelLabelInfo();
				JSONObject dataObject = array.getJSONObject(i);
				// Each item field is optional, and an absent key leaves that ParcelLabelInfo
				// property at its default. createTime and updateTime are stored through
				// setCreateName and setUpdateName.
				if(dataObject.has("id")){
					mInfo.setID(dataObject.getInt("id"));
				}
				if(dataObject.has("isable")){
					mInfo.setIsAble(dataObject.getInt("isable"));
				}
				if(dataObject.has("status")){
					mInfo.setStatus(dataObject.getInt("status"));
				}
				if(dataObject.has("name")){
					mInfo.setName(dataObject.getString("name"));
				}
				if(dataObject.has("createTime")){
					mInfo.setCreateName(dataObject.getString("createTime"));
				}
				if(dataObject.has("updateTime")){
					mInfo.setUpdateName(dataObject.getString("updateTime"));
				}
				mListInfo.add(mInfo);
			}
			
			mListLabelInfo.setLabelList(mListInfo);
			return mListLabelInfo;
			
		} catch (JSONException e) {
			e.printStackTrace();
		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}	
	
}
