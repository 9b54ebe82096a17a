/*
 * Converts package responses into a ParcelPackageList that holds the server's error code and
 * message and a list of ParcelPackageInfo. parsePackageList reads "data" as an array and builds
 * one entry per element, while parsePackage reads "data" as a single object and returns a
 * one-element list. Both return null when the body is not valid JSON or lacks errorCode or
 * errorMessage. Both return the list with only the result info when "data" is absent or the code
 * is not a success.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelPackageInfo;
import com.tellato.ottio.aidl.ParcelPackageList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPackageParser {
	
	
	public ParcelPackageList parsePackageList(byte[] pbyte){
		ParcelCommentRetun mRelInfo = new ParcelCommentRetun();
		ParcelPackageList mListPackageInfo = null;
		ArrayList<ParcelPackageInfo> mListInfo = new ArrayList<ParcelPackageInfo>();
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			
			mRelInfo.setErrorCode(object.getInt("errorCode"));
			mRelInfo.setErrorMessage(object.getString("errorMessage"));
		
			mListPackageInfo = new ParcelPackageList(mRelInfo);
		
			// The two early returns give the same result, so swapping the data check and the
			// error-code check would not change the output.
			if (!object.has("data")) {
				return mListPackageInfo;
			}
			if (mRelInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return mListPackageInfo;
			}
			JSONArray arrObject = object.getJSONArray("data");
			for(int i=0; i<arrObject.length(); i++){
				ParcelPackageInfo mInfo = new ParcelPackageInfo();
				JSONObject dataObject = arrObject.getJSONObject(i);
				// List items are read with the keys "bind_fee_id", "bind_product_id", "type" and
				// "day", while parsePackage feeds the same setters from "bindFeeId",
				// "bindProductId", "feeType" and "feeDay". Sharing one field-reading routine
				// between them would change which keys each parser picks up.
				if(dataObject.has("id")){
					mInfo.setID(dataObject.getInt("id"));
				}
				if(dataObject.has("price")){
					mInfo.setPrice(dataObject.getString("price"));
				}
				if(dataObject.has("checked")){
					mInfo.setCheck(dataObject.getInt("checked"));
				}
				if(dataObject.has("name")){
					mInfo.setName(dataObject.getString("name"));
				}
				if(dataObject.has("bind_fee_id")){
					mInfo.setBindFeeID(dataObject.getString("bind_fee_id"));
				}
				if(dataObject.has("bind_product_id")){
					mInfo.setBindProductID(dataObject.getString("bind_product_id"));
				}
				if(dataObject.has("description")){
					mInfo.setDescription(dataObject.getString("description"));
				}
				if(dataObject.has("type")){
					mInfo.setType(dataObject.getString("type"));
				}
				if(dataObject.has("day")){
					mInfo.setDay(dataObject.getString("day"));
				}
				mListInfo.add(mInfo);
			}
			mListPackageInfo.setPackageList(mListInfo);
			return mListPackageInfo;	
		} catch (JSONException e) {
			e.printStackTrace();
		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public ParcelPackageList parsePackage(byte[] pbyte){
		ParcelCommentRetun mRelInfo = new ParcelCommentRetun();
		ParcelPackageList mListPackageInfo = null;
		ArrayList<ParcelPackageInfo> mListInfo = new ArrayList<ParcelPackageInfo>();
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			
			mRelInfo.setErrorCode(object.getInt("errorCode"));
			mRelInfo.setErrorMessage(object.getString("errorMessage"));
		
			mListPackageInfo = new ParcelPackageList(mRelInfo);
		
			if (!object.has("data")) {
				return mListPackageInfo;
			}
			if (mRelInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return mListPackageInfo;
			}
			 ParcelPackageInfo mInfo = new ParcelPackageInfo();
			// getJSONObject throws if "data" is an array or any other non-object, and the catch
			// below then makes the whole method return null.
			JSONObject dataObject = object.getJSONObject("data");
		
				// Absent keys leave their defaults. A present "id" or "checked" must be readable
				// as an int, or the JSON call throws and the method returns null.
				if(dataObject.has("id")){
					mInfo.setID(dataObject.getInt("id"));
				}
				if(dataObject.has("price")){
					mInfo.setPrice(dataObject.getString("price"));
				}
				if(dataObject.has("checked")){
					mInfo.setCheck(dataObject.getInt("checked"));
				}
				if(dataObject.has("name")){
					mInfo.setName(dataObject.getString("name"));
				}
				if(dataObject.has("bindFeeId")){
					mInfo.setBindFeeID(dataObject.getString("bindFeeId"));
				}
				if(dataObject.has("bindProductId")){
					mInfo.setBindProductID(dataObject.getString("bindProductId"));
				}
				if(dataObject.has("description")){
					mInfo.setDescription(dataObject.getString("description"));
				}
				if(dataObject.has("feeType")){
					mInfo.setType(dataObject.getString("feeType"));
				}
				if(dataObject.has("feeDay")){
					mInfo.setDay(dataObject.getString("feeDay"));
				}
				mListInfo.add(mInfo);
			
			mListPackageInfo.setPackageList(mListInfo);
			return mListPackageInfo;	
		} catch (JSONException e) {
			e.printStackTrace();
		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
