/*
 * Fetches featured videos for an actor name, page by page, from the featured/getVideoList service.
 * Each raw reply is cached in Redis, and the bytes are handed to JsonFeaturedParser.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelFeaturedList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonFeaturedImp {
	private static final String TAG = "JsonFeaturedImp";
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	/**
	 * Shared by every call; JsonFeaturedParser has no fields, so parsing keeps no state between
	 * calls.
	 */
	private JsonFeaturedParser mFeaturedParser = new JsonFeaturedParser();
	
	/**
	 * The cache key is "getFeaturedVideos" with actorName, page and rows, joined with ":". A null
	 * actorName becomes the text "null". Replies are cached for 600 seconds.
	 */
	public ParcelFeaturedList getFeaturedVideos(String actorName, int page, int rows) {
		byte[] relByte = null;
		//Redis
		Jedis jedis = RedisUtil.getRedis();
		try {
			String JsonStr = RedisUtil.getRedisKey("getFeaturedVideos:"+actorName+":"+page+":"+rows, jedis);
			// A hit, meaning a non-null and non-empty string, is re-encoded as UTF-8 and parsed
			// without contacting the server.
			if (JsonStr != null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				//param
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/featured/getVideoList");
				JSONObject object = new JSONObject();
				try {
					// org.json drops a key whose value is null, so a null actorName sends no
					// actorName key at all.
					object.put("actorName", actorName);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getFeaturedVideos http post error!");
					// The finally block still closes the Redis handle on this early return.
					return null;
				}
				
				// Any non-null reply is cached, whatever its errorCode.
				RedisUtil.setExRedisValue("getFeaturedVideos:"+actorName+":"+page+":"+rows, 60*10, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		
		return mFeaturedParser.parseFeaturedVideoList(relByte);
	}
}
