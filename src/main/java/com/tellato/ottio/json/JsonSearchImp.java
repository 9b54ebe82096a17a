package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSearchList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

/**
 * Wraps the search endpoints: builds a JSON body, posts it to JsonUtils.HTTP_REQUEST_URL, and
 * hands the raw reply bytes to a parser.
 */
public class JsonSearchImp {
	private final static String TAG = "JsonSearchImp";
	private OTTHttpUtil mOTTHttpUtil = null;
	private JsonSearchParser mSearchParser = null;
	public JsonSearchImp() {
		mOTTHttpUtil = new OTTHttpUtil();
		mSearchParser = new JsonSearchParser();
	}
	
	/**
	 * Looks up the search log, using the Redis cache first and caching a fresh
	 * server response for 600 seconds.
	 * @param type
	 * @param category_code
	 * @param page
	 * @param rows
	 * @return the parsed list, or null if the server request failed
	 */
	public ParcelSearchList searchLog(String type, String category_code, int page, int rows){
		byte[] relByte = null;
		Jedis jedis = RedisUtil.getRedis();
		try {
			// The cache key joins the arguments with ":", so each argument set has its own key.
			String JsonStr = RedisUtil.getRedisKey("searchLog:" + type + ":" + category_code + ":" + page + ":" + rows, jedis);
			// An empty cached string counts as a miss, so only a non-empty value skips the server
			// call.
			if (JsonStr == null || JsonStr.isEmpty()) {
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/search/log");
				JSONObject object = new JSONObject();
				try {
					object.put("type", type);
					object.put("category_code", category_code);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if(relByte == null){
					APILogUtil.d(TAG, "searchLog http post error!");
					// A failed post returns null here, but the finally block still returns the
					// Redis connection first.
					return null;
				}
				// The reply is cached before it is parsed, so an error reply is also cached for
				// 600 seconds.
				RedisUtil.setExRedisValue("searchLog:" + type + ":" + category_code + ":" + page + ":" + rows, 600, new String(relByte, "UTF-8"), jedis);
			} else {
				relByte = JsonStr.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			// If decoding fails, relByte may still be null and is passed on to the parser.
			e.printStackTrace();
		}finally{
			// Redis can hand back no connection; closing is skipped then, and the getRedisKey and
			// setExRedisValue calls receive null.
			if(jedis != null){
				RedisUtil.closeJedis(jedis);
			}
		}
		return mSearchParser.parseSearchList(relByte);
	}
	
	/**
	 * Same flow as searchLog, with name added to the body and to the cache key.
	 */
	public ParcelSearchList searchIndex(String name, String type, String category_code, int page, int rows){
		byte[] relByte = null;
		 Jedis jedis = RedisUtil.getRedis();
		 try {
			 // Arguments are joined with ":", so for example name "ab" with type "c" and name
			 // "a" with type "bc" keep apart.
			 String JsonStr = RedisUtil.getRedisKey("searchIndex:" + name + ":" + type + ":" + category_code + ":" + page + ":" + rows, jedis);
			if (JsonStr == null || JsonStr.isEmpty()) {
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/search/index");
				JSONObject object = new JSONObject();
				try {
					object.put("name", name);
					object.put("type", type);
					object.put("category_code", category_code);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if(relByte == null){
					APILogUtil.d(TAG, "searchIndex http post error!");
					return null;
				}
				RedisUtil.setExRedisValue("searchIndex:" + name + ":" + type + ":" + category_code + ":" + page + ":" + rows, 600, new String(relByte, "UTF-8"), jedis);
			} else {
				relByte = JsonStr.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if(jedis != null){
				RedisUtil.closeJedis(jedis);
			}
		}
		
		return mSearchParser.parseSearchList(relByte);
	}


	/**
	 * Reports a search entry to the server.
	 * @param cid
	 * @param type
	 * @return the server's reply, or null if the request failed
	 */
	public ParcelCommentRetun insertSearchLog(int cid, String type){
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/search/comein");
		JSONObject object = new JSONObject();
		try {
			object.put("cid", cid);
			object.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		byte[] relByte = null;
		// This call is never cached, so each one reaches the server.
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if(relByte == null){
			APILogUtil.d(TAG, "insertSearchLog http post error!");
			return null;
		}
		return new JsonUtilParser().parseCommentRel(relByte);
	}
		
}
