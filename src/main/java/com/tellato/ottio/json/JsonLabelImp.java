/*
 * Fetches label data from the HTTP server behind a Redis cache of raw JSON response text. Each
 * method borrows a Jedis connection and reads a key built from its arguments. On a miss or an
 * empty cached string it posts a JSON body, returns null if the POST gives no bytes, and otherwise
 * stores the reply for 600 seconds. The connection is closed in finally, so it is released on the
 * early null return as well. Cached or fresh, the bytes then go to a parser that builds the
 * returned parcel.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelLabelList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonLabelImp {

	private static final String TAG = "JsonLabelImp";
	
	
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	
	/**
	 * Results are cached in Redis for 600 seconds under "getLabel" plus all five arguments,
	 * joined with ":" (e.g. page 1, rows 20 give "1:20" and page 12, rows 0 give "12:0").
	 */
	public ParcelLabelList getLabel(int groupid, int page, int rows, String categorycode, String timeType){
		Jedis jedis = RedisUtil.getRedis();
		byte [] relByte = null;
		try {
			String JsonStr = RedisUtil.getRedisKey("getLabel:" + groupid + ":" + page + ":" + rows + ":" + categorycode + ":" + timeType, jedis);
			if(JsonStr !=null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				
		
			
			StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/label/labelList");
			
			JSONObject object = new JSONObject();
			// If a put throws, the exception is only printed and the request still goes out with
			// the fields added before it.
			try {
				object.put("group_id", groupid);
				object.put("page", page);
				object.put("rows", rows);
				object.put("categoryCode", categorycode);
				object.put("timeType", timeType);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			 // Any non-null response is cached below, including one whose errorCode reports a
			 // failure, so such a reply is served from Redis until the key expires.
			 relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
			  
			  if(relByte == null) {
				APILogUtil.d(TAG, "getLabel http post error!");
				return null;
			}
			  RedisUtil.setExRedisValue("getLabel:" + groupid + ":" + page + ":" + rows + ":" + categorycode + ":" + timeType, 600, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return new JsonLabelParser().parseLabel(relByte);
	}
	
	//多个标签名称以逗号分隔后URL编码提交，例如：名字1,名字2,名字3
	public ParcelCommentRetun getQueryLabelIdsByNames(ArrayList<String> list){
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The key appends the list's toString form, so names "a" and "b" give
			// "getQueryLabelIdsByNames[a, b]", and the same names in another order give a
			// different key.
			String JsonStr = RedisUtil.getRedisKey("getQueryLabelIdsByNames" + list, jedis);
			if(JsonStr !=null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				
				
			StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/label/queryLabelIdsByNames");
			String nameList = "";
			JSONObject object = new JSONObject();
			try {
				// For ["x","y","z"] the loop builds "x,y,z": every name but the last is followed
				// by a comma, and an empty list leaves nameList as "".
				for(int i=0; i< list.size(); i++) {
					if(i == list.size() - 1){
						nameList += list.get(i);
					}else{
						nameList += list.get(i) + ",";
					}
				}
				object.put("label_names", URLEncoder.encode(nameList,"UTF-8") );
				
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			 relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
			  
			  if(relByte == null) {
				APILogUtil.d(TAG, "getLabelID http post error!");
				return null;
			}
			 RedisUtil.setExRedisValue("getQueryLabelIdsByNames" + list, 600, new String(relByte, "UTF-8"), jedis);
		}
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	}finally{
		if (jedis != null) {
			RedisUtil.closeJedis(jedis);
		}
	}   
		return new JsonUtilParser().parseCommentRel(relByte);
	}

}
