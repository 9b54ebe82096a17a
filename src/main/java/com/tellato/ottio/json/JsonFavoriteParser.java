/*
 * Turns a favorites list reply into a ParcelFavoriteList: the status goes into a
 * ParcelCommentRetun and each element of the data array into a ParcelFavorite.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelFavorite;
import com.tellato.ottio.aidl.ParcelFavoriteList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFavoriteParser {
	
	public JsonFavoriteParser() {
		
	}
	/**
	 * errorCode and errorMessage are required. If either is missing, or the bytes are not valid
	 * JSON, the exception is printed and the method returns null.
	 */
	public ParcelFavoriteList parseFavorite(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelFavorite> mListInfo = new ArrayList<ParcelFavorite>();
		
		try {
			JSONObject obj = new JSONObject(new String(pbyte, "UTF-8"));
			relInfo.setErrorCode(obj.getInt("errorCode"));
			relInfo.setErrorMessage(obj.getString("errorMessage"));
			// On any code other than ERROR_SUCCESS, the result carries zero for total and pages
			// and no favorite list, and the data array is never read.
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return new ParcelFavoriteList(0, 0, relInfo);
			}
			// On success, total and pages must both be present; unlike the item fields they have
			// no default, and a missing one ends in the null return.
			int total = obj.getInt("total");
			int pages = obj.getInt("pages");
			ParcelFavoriteList mParcelFavoriteList = new ParcelFavoriteList(total, pages, relInfo);
			
			// Without a data key, setFavoriteList is never called on the result.
			if (obj.has("data")) {
				JSONArray arrObject = obj.getJSONArray("data");
				for (int i=0; i<arrObject.length(); i++) {
					ParcelFavorite info = new ParcelFavorite();
					JSONObject dataObject = arrObject.getJSONObject(i);
					
					// Each field is optional per item, and a missing key leaves that property at
					// the ParcelFavorite default. The JSON key path fills VideoPath and poster
					// fills PosterPath.
					if (dataObject.has("id")) {
						info.setID(dataObject.getInt("id"));
					}
					if (dataObject.has("favoritesId")) {
						info.setFavoritesID(dataObject.getInt("favoritesId"));
					}
					if (dataObject.has("type")) {
						info.setType(dataObject.getString("type"));
					}
					if (dataObject.has("title")) {
						info.setTitle(dataObject.getString("title"));
					}
					if (dataObject.has("path")) {
						info.setVideoPath(dataObject.getString("path"));
					}
					if (dataObject.has("poster")) {	
						info.setPosterPath(dataObject.getString("poster"));
					}
					if (dataObject.has("createTime")) {						
						info.setCreateTime(dataObject.getString("createTime"));
					}
					if (dataObject.has("number")) {
						info.setNumber(dataObject.getInt("number"));
					}
					if (dataObject.has("template_model")) {
						info.setTemplateModel(dataObject.getString("template_model"));
					}
					if (dataObject.has("categoryCode")) {
						info.setCategoryCode(dataObject.getString("categoryCode"));
					}
					if (dataObject.has("categoryName")) {
						info.setCategoryName(dataObject.getString("categoryName"));
					}
					
					mListInfo.add(info);	
				}
				mParcelFavoriteList.setFavoriteList(mListInfo);
			}

			return mParcelFavoriteList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Reached only after a caught exception; items read before the failure are discarded.
		return null;
	}
}
