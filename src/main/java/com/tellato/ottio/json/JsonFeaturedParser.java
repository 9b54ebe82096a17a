/*
 * Turns a featured video list reply into a ParcelFeaturedList, with the status fields in a
 * ParcelCommentRetun and one ParcelFeatured per data element.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelFeatured;
import com.tellato.ottio.aidl.ParcelFeaturedList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFeaturedParser {

	/**
	 * Returns null when the bytes are not valid JSON or when errorCode or errorMessage is missing.
	 * The result, total, page and data keys are all optional.
	 */
	public ParcelFeaturedList parseFeaturedVideoList(byte[] relByte) {
				
		try {
			ParcelCommentRetun relInfo = new ParcelCommentRetun();
			ArrayList<ParcelFeatured> mParcelFeatured = new ArrayList<ParcelFeatured>();
			
			JSONObject obj = new JSONObject(new String(relByte, "UTF-8"));
			relInfo.setErrorCode(obj.getInt("errorCode"));
			relInfo.setErrorMessage(obj.getString("errorMessage"));
			
			if (obj.has("result")) {
				relInfo.setResult(obj.getString("result"));
			}
			
			// total and page default to 0 when absent, so a reply with only errorCode and
			// errorMessage still yields a list object.
			int total = 0, page = 0;
			if (obj.has("total")) {
				total = obj.getInt("total");
			}
			if (obj.has("page")) {
				page = obj.getInt("page");
			}
			
			ParcelFeaturedList mParcelFeaturedList = new ParcelFeaturedList(total, page, relInfo);
			
			if (obj.has("data")) {
				// The status is checked only when data is present. A failed reply with data
				// returns the counts but no items. A failed reply without data reaches the same
				// result further down.
				if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
					return mParcelFeaturedList;
				}
				
				JSONArray arrObject = obj.getJSONArray("data");
				for (int i=0; i<arrObject.length(); i++) {
					ParcelFeatured parcelFeatured = new ParcelFeatured();
					
					JSONObject dataObject = arrObject.getJSONObject(i);
					if (dataObject.has("id")) {
						// id is read as a string here, while the favorites and group EPG parsers
						// read it as an int.
						parcelFeatured.setId(dataObject.getString("id"));
					}
					if (dataObject.has("title")) {
						parcelFeatured.setTitle(dataObject.getString("title"));
					}
					if (dataObject.has("subTitle")) {
						parcelFeatured.setSubTitle(dataObject.getString("subTitle"));
					}
					if (dataObject.has("type")) {
						parcelFeatured.setType(dataObject.getString("type"));
					}
					if (dataObject.has("categoryCode")) {
						parcelFeatured.setCategoryCode(dataObject.getString("categoryCode"));
					}
					if (dataObject.has("albumVerpic")) {
						parcelFeatured.setAlbumVerpic(dataObject.getString("albumVerpic"));
					}
					if (dataObject.has("mark")) {
						// Each key is optional, and a missing one leaves the ParcelFeatured
						// default in place.
						parcelFeatured.setmark(dataObject.getString("mark"));
					}
					if (dataObject.has("templateModel")) {
						parcelFeatured.setTemplateModel(dataObject.getString("templateModel"));
					}

					mParcelFeatured.add(parcelFeatured);	
				}
				mParcelFeaturedList.setFeaturedList(mParcelFeatured);
			}
			
			return mParcelFeaturedList;
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Reached only through a caught exception, so partial results from the loop are dropped.
		return null;
	}

}
