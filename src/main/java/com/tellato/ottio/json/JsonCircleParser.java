/*
 * Parses a paged circle-list JSON reply into a ParcelCircleList. The list carries the status
 * fields, total and page, plus one ParcelCircle per element of "data" when the status is
 * successful. Invalid JSON or a missing status key ends in the null return.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCircle;
import com.tellato.ottio.aidl.ParcelCircleList;
import com.tellato.ottio.aidl.ParcelCommentRetun;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCircleParser {

	public ParcelCircleList parseCircleList(byte[] relByte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelCircle> mParcelCircle = new ArrayList<ParcelCircle>();

		try {
			JSONObject jsonObject = new JSONObject(new String(relByte, "UTF-8"));

			// errorCode and errorMessage are required: getInt and getString throw JSONException
			// when either is absent, and the method then returns null.
			relInfo.setErrorCode(jsonObject.getInt("errorCode"));
			relInfo.setErrorMessage(jsonObject.getString("errorMessage"));

			if (jsonObject.has("result")) {
				relInfo.setResult(jsonObject.getString("result"));
			}

			// An absent total or page stays 0; {"total":25,"page":2,...} builds the list as (25,
			// 2, status).
			int total = 0;
			int page = 0;

			if(jsonObject.has("total")) {
				total = jsonObject.getInt("total");
			}

			if(jsonObject.has("page")) {
				page = jsonObject.getInt("page");
			}

			ParcelCircleList mParcelCircleList = new ParcelCircleList(total,
					page, relInfo);

			if (jsonObject.has("data")) {
				// Entries are parsed only when the code equals OTTErrorCode.ERROR_SUCCESS; any
				// other code returns the list with its status but no circle list set.
				if (relInfo.getErrorCode() == OTTErrorCode.ERROR_SUCCESS) {
					JSONArray jArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jArray.length(); i++) {

						ParcelCircle mCircle = new ParcelCircle();
						JSONObject object = jArray.getJSONObject(i);

						if (object.has("id")) {
							// id is read as a string here, while circleId is read as an int.
							mCircle.setId(object.getString("id"));
						}

						if (object.has("name")) {
							mCircle.setName(object.getString("name"));
						}

						if (object.has("circleId")) {
							mCircle.setCircleId(object.getInt("circleId"));
						}

						if (object.has("sort")) {
							mCircle.setSort(object.getString("sort"));
						}

						if (object.has("icon")) {
							mCircle.setIcon(object.getString("icon"));
						}

						mParcelCircle.add(mCircle);

					}
					mParcelCircleList.setCircleList(mParcelCircle);
				}
			}
			return mParcelCircleList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;

	}

}
