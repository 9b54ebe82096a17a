/*
 * Parses an activity-list reply into a ParcelActiveList. It reads the required errorCode and
 * errorMessage and the optional result, total and page. It then reads the data array only when
 * that key exists and errorCode equals success. Each element becomes a ParcelActiveInfo: id, sort
 * and package_id are read with getInt, the rest with getString, and only keys that exist are
 * copied. JsonActiveImp feeds it either a fresh server reply or the cached copy.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelActiveInfo;
import com.tellato.ottio.aidl.ParcelActiveList;
import com.tellato.ottio.aidl.ParcelCommentRetun;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonActiveParser {

	/**
	 * Returns null on any JSONException, such as a missing errorCode or a package_id of "abc" that
	 * cannot convert to int.
	 */
	public ParcelActiveList parseActiveList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelActiveList mParcelActiveList = null;
		ArrayList<ParcelActiveInfo> mListActiveInfo = new ArrayList<ParcelActiveInfo>();
		int total = 0;
		int page = 0;
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			relInfo.setErrorCode(object.getInt("errorCode"));
			relInfo.setErrorMessage(object.getString("errorMessage"));
			if (object.has("result")) {
				relInfo.setResult(object.getString("result"));
			}
			if (object.has("total")) {
				total = object.getInt("total");
			}
			if (object.has("page")) {
				page = object.getInt("page");
			}

			mParcelActiveList = new ParcelActiveList(total, page, relInfo);
			// With no data key or a non-success errorCode, the result carries total, page and
			// error details but no activity list.
			if (!object.has("data")) {
				return mParcelActiveList;
			}
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return mParcelActiveList;
			}
			JSONArray arrObject = object.getJSONArray("data");
			// Elements keep the server's array order; sort is copied onto each item but not used
			// to reorder them.
			for (int index = 0; index < arrObject.length(); index++) {
				ParcelActiveInfo activeInfo = new ParcelActiveInfo();
				JSONObject dataObject = arrObject.getJSONObject(index);
				if (dataObject.has("id")) {
					activeInfo.setId(dataObject.getInt("id"));
				}
				if (dataObject.has("name")) {
					activeInfo.setName(dataObject.getString("name"));
				}
				if (dataObject.has("property")) {
					activeInfo.setProperty(dataObject.getString("property"));
				}
				if (dataObject.has("model")) {
					activeInfo.setModel(dataObject.getString("model"));
				}
				if (dataObject.has("type")) {
					activeInfo.setType(dataObject.getString("type"));
				}
				if (dataObject.has("url")) {
					activeInfo.setUrl(dataObject.getString("url"));
				}
				if (dataObject.has("sort")) {
					activeInfo.setSort(dataObject.getInt("sort"));
				}
				if (dataObject.has("poster")) {
					activeInfo.setPoster(dataObject.getString("poster"));
				}
				if (dataObject.has("horpic")) {
					activeInfo.setHorpic(dataObject.getString("horpic"));
				}
				if (dataObject.has("package_id")) {
					activeInfo.setPackageId(dataObject.getInt("package_id"));
				}
				mListActiveInfo.add(activeInfo);
			}
			// The list is set only once the loop finishes, so any element failure yields null
			// rather than a partial list.
			mParcelActiveList.setActiveList(mListActiveInfo);
			return mParcelActiveList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
