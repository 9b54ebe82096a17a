/*
 * Turns a group EPG list reply into a ParcelGroupEpgList, keeping the status fields in a
 * ParcelCommentRetun and building one ParcelGroupEpgInfo per element of the data array.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelGroupEpgInfo;
import com.tellato.ottio.aidl.ParcelGroupEpgList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonGroupEpgParser {
	
	public JsonGroupEpgParser() {
		
	}
	/**
	 * errorCode and errorMessage are required. A JSONException or a decoding error makes the
	 * method return null.
	 */
	public ParcelGroupEpgList parseGroupEpgList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelGroupEpgInfo> mListEPGInfo = new ArrayList<ParcelGroupEpgInfo>();
		
		try {
			JSONObject obj = new JSONObject(new String(pbyte, "UTF-8"));
			relInfo.setErrorCode(obj.getInt("errorCode"));
			relInfo.setErrorMessage(obj.getString("errorMessage"));
			
			if (obj.has("result")) {
				relInfo.setResult(obj.getString("result"));
			}
			
			// A missing total or page counts as 0 rather than failing the parse.
			int total = 0, page = 0;
			if (obj.has("total")) {
				total = obj.getInt("total");
			}
			if (obj.has("page")) {
				page = obj.getInt("page");
			}
			
			ParcelGroupEpgList mParcelGroupEpgList = new ParcelGroupEpgList(total, page, relInfo);
			
			if (obj.has("data")) {
				// A non-success code with data returns the counts and status but no entries.
				// Without data the status is never checked, and the same object is returned below.
				if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
					return mParcelGroupEpgList;
				}
				
				JSONArray arrObject = obj.getJSONArray("data");
				for (int i=0; i<arrObject.length(); i++) {
					ParcelGroupEpgInfo info = new ParcelGroupEpgInfo();
					JSONObject dataObject = arrObject.getJSONObject(i);
					
					// id and sort are read as ints and the rest as strings. Each key is optional,
					// and a missing one leaves the ParcelGroupEpgInfo default.
					if (dataObject.has("id")) {
						info.setId(dataObject.getInt("id"));
					}
					if (dataObject.has("name")) {
						info.setName(dataObject.getString("name"));
					}
					if (dataObject.has("subTitle")) {
						info.setSubTitle(dataObject.getString("subTitle"));
					}
					if (dataObject.has("model")) {	
						info.setModel(dataObject.getString("model"));
					}
					if (dataObject.has("type")) {
						info.setType(dataObject.getString("type"));
					}
					if (dataObject.has("path")) {						
						info.setPath(dataObject.getString("path"));
					}
					if (dataObject.has("sort")) {						
						info.setSort(dataObject.getInt("sort"));
					}
					if (dataObject.has("poster")) {
						info.setPoster(dataObject.getString("poster"));
					}
					if (dataObject.has("mark")) {
						info.setMark(dataObject.getString("mark"));
					}
					if (dataObject.has("createTime")) {						
						info.setCreateTime(dataObject.getString("createTime"));
					}
					
					mListEPGInfo.add(info);	
				}
				// Set only when data exists; otherwise setGroupEpgList is never called on the
				// result.
				mParcelGroupEpgList.setGroupEpgList(mListEPGInfo);
			}
			
		
			return mParcelGroupEpgList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Reached only after a caught exception, so entries parsed before it are discarded.
		return null;
	}
}
