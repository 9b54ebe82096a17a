/*
 * Decodes a generic UTF-8 JSON reply into a ParcelCommentRetun holding the error code and message,
 * plus any token, result, data, url or orderNo values the reply includes.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtilParser {

	public ParcelCommentRetun parseCommentRel(byte[] buffer) {

		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		try {
			JSONObject jobj = new JSONObject(new String(buffer, "UTF-8"));

			relInfo.setErrorCode(jobj.getInt("errorCode"));
			relInfo.setErrorMessage(jobj.getString("errorMessage"));
			
			// Failure replies stop here, so the optional fields are read only on success; a
			// malformed body or a missing errorCode or errorMessage gives null instead.
			if(relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS)
				return relInfo;
			
			if (jobj.has("token"))
				relInfo.setUserToken(jobj.getString("token"));
			if (jobj.has("result"))
				relInfo.setResult(jobj.getString("result"));
			if (jobj.has("data"))
				relInfo.setData(jobj.getString("data"));
			if (jobj.has("url"))
				relInfo.setPlayUrl(jobj.getString("url"));
			if (jobj.has("orderNo"))
				relInfo.setOrderNo(jobj.getString("orderNo"));

			return relInfo;
		} catch (JSONException e) {
			e.printStackTrace();

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}
}
