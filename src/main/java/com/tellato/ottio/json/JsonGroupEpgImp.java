/*
 * Fetches a page of group EPG entries for a model and type from groupEpg/epgList. Redis caches the
 * raw reply for each model, type, page and rows combination, and JsonGroupEpgParser then reads it.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelGroupEpgList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonGroupEpgImp {
	private static final String TAG = "JsonGroupEpgImp";
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	private JsonGroupEpgParser mGroupEpgParser = new JsonGroupEpgParser();
	
	/**
	 * page and rows are strings here, so they are sent as JSON strings rather than numbers. The
	 * cache key joins model, type, page and rows with ":" and lives for 600 seconds.
	 */
	public ParcelGroupEpgList getGroupEpgList(String model, String type, String page, String rows) {
		byte[] relByte = null;
		//Redis
		Jedis jedis = RedisUtil.getRedis();
		try {
			// A null argument becomes the text "null" in the key, so for example a null type still
			// yields one fixed key.
			String JsonStr = RedisUtil.getRedisKey("getGroupEpgList:"+model+":"+type+":"+page+":"+rows, jedis);
			// Both a missing key and an empty cached string fall through to the server.
			if (JsonStr != null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				//param
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/groupEpg/epgList");
				JSONObject object = new JSONObject();
				try {
					// org.json drops keys whose value is null, so null arguments are left out of
					// the body rather than sent as JSON null.
					object.put("model", model);
					object.put("type", type);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getGroupEpgList http post error!");
					// The Redis handle is still closed by the finally block on this return.
					return null;
				}
				
				// Caches the reply text under the same key read above, for any non-null reply
				// regardless of its errorCode.
				RedisUtil.setExRedisValue("getGroupEpgList:"+model+":"+type+":"+page+":"+rows, 60*10, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		
		// Runs after the Redis handle is closed; relByte holds either the cached text or the
		// server reply.
		return mGroupEpgParser.parseGroupEpgList(relByte);
	}
}
