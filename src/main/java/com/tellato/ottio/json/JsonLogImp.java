/*
 * Sends viewing log records to the server with no caching. Each method builds a JSON body from its
 * arguments, posts it to its own path, and parses the reply into a ParcelCommentRetun through
 * JsonUtilParser, returning null when the POST yields no bytes.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.http.OTTHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLogImp {

	private static final String TAG = "JsonLogImp";
	

	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	
	public ParcelCommentRetun viewLog(String canumber, String categoryname, String videoguid,String videoname,String visiturl,String clientip)
	{
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/log/viewLog");
		JSONObject object = new JSONObject();
		// A failed put is only printed, and the POST still goes out with the fields added before
		// the failure.
		try {
			object.put("canumber",canumber);
			object.put("categoryname", categoryname);
			object.put("videoguid", videoguid);
			object.put("videoname",videoname);
			object.put("visiturl", visiturl);
			object.put("clientip", clientip);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte [] relByte = null ;
		
		// getBytes() with no argument encodes the body in the platform default charset, so how
		// non-ASCII values are sent depends on the JVM setting.
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());		
		if(relByte == null) {
			APILogUtil.d(TAG, "viewLog http post error!");
			return null;
		}
		
		return new JsonUtilParser().parseCommentRel(relByte);
	}
	
	/**
	 * Follows the same flow as viewLog, but posts to /log/saveLog and adds a "source" field to the
	 * body.
	 */
	public ParcelCommentRetun saveLog(String canumber, String categoryname, String videoguid,String videoname,String visiturl,String clientip,String source)
	{
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/log/saveLog");
		JSONObject object = new JSONObject();
		try {
			object.put("canumber",canumber);
			object.put("categoryname", categoryname);
			object.put("videoguid", videoguid);
			object.put("videoname",videoname);
			object.put("visiturl", visiturl);
			object.put("clientip", clientip);
			object.put("source", source);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte [] relByte = null ;
		
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());		
		if(relByte == null) {
			APILogUtil.d(TAG, "viewLog http post error!");
			return null;
		}
		
		return new JsonUtilParser().parseCommentRel(relByte);
	}
}
