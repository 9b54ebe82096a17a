/*
 * Turns a UTF-8 JSON reply from the search endpoints into a ParcelSearchList. The list holds a
 * status object built from errorCode, errorMessage and an optional result, the optional total and
 * page counts, and one ParcelSearchInfo per element of the data array. Items are read only when
 * data is present and errorCode equals OTTErrorCode.ERROR_SUCCESS. Malformed JSON yields null
 * rather than a partial list.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSearchInfo;
import com.tellato.ottio.aidl.ParcelSearchList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSearchParser {

	public ParcelSearchList parseSearchList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelSearchList mParcelSearchList = null;
		ArrayList<ParcelSearchInfo> mListInfo = new ArrayList<ParcelSearchInfo>();
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			// errorCode and errorMessage are read with getInt and getString, so a reply lacking
			// either throws JSONException and the method returns null.
			relInfo.setErrorCode(object.getInt("errorCode"));
			relInfo.setErrorMessage(object.getString("errorMessage"));
			if (object.has("result")) {
				relInfo.setResult(object.getString("result"));
			}
			// A missing total or page stays 0: a reply of {"errorCode":0,"errorMessage":"ok"}
			// gives a list with total 0 and page 0, and setSearchList is never called.
			int total = 0;
			int page = 0;
			if (object.has("total")) {
				total = object.getInt("total");
			}
			if (object.has("page")) {
				page = object.getInt("page");
			}
			mParcelSearchList = new ParcelSearchList(total, page, relInfo);
			if (!object.has("data")) {
				return mParcelSearchList;
			}
			
			// On a non-success code the status, total and page are still returned so the caller
			// can read errorMessage, but the data array is ignored.
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return mParcelSearchList;
			}

			JSONArray arrObject = object.getJSONArray("data");
			for(int i=0;i<arrObject.length();i++){  
				ParcelSearchInfo info = new ParcelSearchInfo();
			    // getJSONObject throws if an element is not an object, which discards the whole
			    // list, not just that item.
			    JSONObject dataObject=arrObject.getJSONObject(i);  
			    // Each field is copied only when its key is present, so absent keys leave the
			    // ParcelSearchInfo setters uncalled.
			    if (dataObject.has("id")){
			    	info.setID(dataObject.getInt("id"));
				    }
			    if (dataObject.has("cid")){
			    	info.setCID(dataObject.getInt("cid"));
				    }
			    if (dataObject.has("type")){
			    	info.setType(dataObject.getString("type"));
			    }
			    if (dataObject.has("create_time")){
			    	info.setCreateTime(dataObject.getString("create_time"));
			    }
			    if (dataObject.has("update_time")){
			    	info.setUpdateTime(dataObject.getString("update_time"));
			    }
			    if (dataObject.has("category_id")){
			    	info.setCategoryID(dataObject.getInt("category_id"));
			    }
			    if (dataObject.has("category_code")){
			    	info.setCategoryCode(dataObject.getString("category_code"));
			    }
			    if (dataObject.has("title")){
			    	info.setTitle(dataObject.getString("title"));
			    }
			    if (dataObject.has("album_verpic")){
			    	info.setAlbumVerpic(dataObject.getString("album_verpic"));
			    }
			    if (dataObject.has("album_small_verpic")){
			    	info.setAlbumSmallVerpic(dataObject.getString("album_small_verpic"));
			    }
			    if (dataObject.has("mark")){
			    	info.setMark(dataObject.getString("mark"));
			    }
			    if (dataObject.has("c_name")){
			    	info.setCName(dataObject.getString("c_name"));
			    }
			    if (dataObject.has("count")){
			    	info.setCount(dataObject.getInt("count"));
			    }
			    if (dataObject.has("template_model")){
			    	info.setTemplateModel(dataObject.getString("template_model"));
			    }
			    if (dataObject.has("number")){
			    	info.setNumber(dataObject.getString("number"));
			    }
			    if (dataObject.has("description")){
			    	info.setDescription(dataObject.getString("description"));
			    }
			    mListInfo.add(info);
			}
			mParcelSearchList.setSearchList(mListInfo);
			return mParcelSearchList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only after a JSON or encoding exception.
		return null;
	}
}
