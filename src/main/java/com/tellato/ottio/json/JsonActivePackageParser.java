/*
 * Turns a JSON reply into a ParcelActivePackageList. The top-level errorCode and errorMessage keys
 * are required, while result, total and page are optional. A missing total or page stays 0. The
 * list object is built before the data array is read. A reply without data, or with a non-success
 * errorCode, therefore still yields the totals and error details but no package list. Each array
 * element becomes a ParcelActivePackageInfo, and each field is copied as a string only when its
 * key is present.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelActivePackageInfo;
import com.tellato.ottio.aidl.ParcelActivePackageList;
import com.tellato.ottio.aidl.ParcelCommentRetun;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonActivePackageParser {

	/**
	 * Returns null when the bytes are not valid JSON, a required key is missing, or a value cannot
	 * be read as the requested type, because any JSONException abandons the whole parse.
	 */
	public ParcelActivePackageList parseActivePackageList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelActivePackageList mParcelActivePackageList = null;
		ArrayList<ParcelActivePackageInfo> mListPackageInfo = new ArrayList<ParcelActivePackageInfo>();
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

			mParcelActivePackageList = new ParcelActivePackageList(total, page,
					relInfo);
			// Both early returns leave the package list unset, so callers see only total, page and
			// relInfo.
			if (!object.has("data")) {
				return mParcelActivePackageList;
			}
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				return mParcelActivePackageList;
			}
			JSONArray arrObject = object.getJSONArray("data");
			// A single bad element, such as an entry that is not a JSON object, throws
			// JSONException and discards every element parsed before it.
			for (int index = 0; index < arrObject.length(); index++) {
				ParcelActivePackageInfo packageInfo = new ParcelActivePackageInfo();
				JSONObject dataObject = arrObject.getJSONObject(index);
				if (dataObject.has("id")) {
					packageInfo.setId(dataObject.getString("id"));
				}
				if (dataObject.has("name")) {
					packageInfo.setName(dataObject.getString("name"));
				}
				if (dataObject.has("type")) {
					packageInfo.setType(dataObject.getString("type"));
				}
				if (dataObject.has("poster")) {
					packageInfo.setPoster(dataObject.getString("poster"));
				}
				if (dataObject.has("horpic")) {
					packageInfo.setHorpic(dataObject.getString("horpic"));
				}
				if (dataObject.has("price")) {
					packageInfo.setPrice(dataObject.getString("price"));
				}
				if (dataObject.has("branch_code")) {
					packageInfo.setBranch_code(dataObject.getString("branch_code"));
				}
				if (dataObject.has("branch_token")) {
					packageInfo.setBranch_token(dataObject
							.getString("branch_token"));
				}
				if (dataObject.has("product_code")) {
					packageInfo.setProduct_code(dataObject
							.getString("product_code"));
				}
				if (dataObject.has("note")) {
					packageInfo.setNote(dataObject.getString("note"));
				}
				if (dataObject.has("create_time")) {
					packageInfo.setCreate_time(dataObject.getString("create_time"));
				}

				mListPackageInfo.add(packageInfo);
			}
			// The list is attached only after every element has been parsed, so a returned object
			// never holds a partial list.
			mParcelActivePackageList.setActivePackageList(mListPackageInfo);
			return mParcelActivePackageList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
