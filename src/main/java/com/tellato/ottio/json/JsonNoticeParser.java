/*
 * Reads a notice response into a ParcelNotice, setting the count from "num" and the text from
 * "noticeContent". Either key may be absent and then leaves its default, while a body that is not
 * valid JSON gives null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.ParcelNotice;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonNoticeParser {


	public ParcelNotice parseNotice(byte [] pbyte){
		ParcelNotice relInfo = new ParcelNotice();
		
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			
			if(object.has("num")){
				relInfo.setmNum(Integer.valueOf(object.getString("num")));
			}
			
			if(object.has("noticeContent")){
				relInfo.setmNoticeContent(object.getString("noticeContent"));
			}
			
			return relInfo;
			
		} catch (JSONException e) {
			e.printStackTrace();
		
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
