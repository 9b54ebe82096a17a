/*
 * Wraps the favorites web service: each public method builds a JSON body, posts it with
 * OTTHttpUtil to a path under JsonUtils.HTTP_REQUEST_URL and turns the reply bytes into a parcel
 * object. The four methods that change favorites post first. Only after a non-null reply do they
 * pass the "getFavorite" prefix to RedisUtil.batchDel, and then they parse the reply with
 * JsonUtilParser.parseCommentRel. getFavorite reads through a Redis cache keyed on token, page and
 * rows, and calls the server only on a miss. A null reply from the server makes any method return
 * null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelFavoriteList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonFavoriteImp {
	private static final String TAG = "JsonFavoriteImp";
	/**
	 * Both helpers are created once per instance and shared by every call; no other state is kept
	 * between calls.
	 */
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	private JsonUtilParser mUtilParser = new JsonUtilParser();
	
	/**
	 * Posts token, type and favoritesId to addFavorites. A JSONException while building the body
	 * is only printed, so the post still goes out with whichever keys were set.
	 */
	public ParcelCommentRetun addFavorite(String token, String type, int favoritesId) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/favorites/addFavorites");
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("type", type);
			object.put("favoritesId", favoritesId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "addFavorite http post error!");
			return null;
		}

		//Delete Redis Key
		Jedis jedis = RedisUtil.getRedis();
		// Every cache key that getFavorite writes begins with this text, one key per token, page
		// and rows.
		RedisUtil.batchDel("getFavorite", jedis);
		if (jedis != null) {
			// getRedis can yield null, so the handle is closed only when one was obtained.
			RedisUtil.closeJedis(jedis);
		}
		
		// Parsing runs after the Redis handle is closed and works only on the server's reply
		// bytes.
		return mUtilParser.parseCommentRel(relByte);
	}
	/**
	 * Same flow as addFavorite, with only the token in the body, posted to clearFavorites.
	 */
	public ParcelCommentRetun clearFavorite(String token) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/favorites/clearFavorites");
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "clearFavorite http post error!");
			return null;
		}

		//Delete Redis Key
		Jedis jedis = RedisUtil.getRedis();
		RedisUtil.batchDel("getFavorite", jedis);
		if (jedis != null) {
			RedisUtil.closeJedis(jedis);
		}
		
		return mUtilParser.parseCommentRel(relByte);
	}
	/**
	 * Same body as addFavorite, posted to deleteFavorites, with the same cache clearing
	 * afterwards.
	 */
	public ParcelCommentRetun deleteFavorite(String token, String type, int favoritesId) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/favorites/deleteFavorites");
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("type", type);
			object.put("favoritesId", favoritesId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "deleteFavorite http post error!");
			return null;
		}

		//Delete Redis Key
		Jedis jedis = RedisUtil.getRedis();
		RedisUtil.batchDel("getFavorite", jedis);
		if (jedis != null) {
			RedisUtil.closeJedis(jedis);
		}
		
		return mUtilParser.parseCommentRel(relByte);
	}
	/**
	 * Sends the ids as one comma-separated string under favoritesIds rather than as a JSON array.
	 */
	public ParcelCommentRetun deleteMultipleFavorite(String token, ArrayList<Integer> list) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/favorites/deleteFavoritesByList");
		String idList="";
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			// The comma is left off after the last id. The list 3, 7, 9 gives "3,7,9", a single id
			// 5 gives "5", and an empty list leaves idList as the empty string.
			for (int i = 0; i < list.size(); i++) {
				if (i == (list.size()-1)) {
					idList += list.get(i);
				} else {
					idList += list.get(i)+",";
				}
			}
			object.put("favoritesIds", idList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "deleteMultipleFavorite http post error!");
			return null;
		}

		//Delete Redis Key
		Jedis jedis = RedisUtil.getRedis();
		RedisUtil.batchDel("getFavorite", jedis);
		if (jedis != null) {
			RedisUtil.closeJedis(jedis);
		}
		
		return mUtilParser.parseCommentRel(relByte);
	}
	/**
	 * Reads one page of results through the cache; a hit skips the server entirely and the cached
	 * text is parsed as if it had just arrived.
	 */
	public ParcelFavoriteList getFavorite(String token, int page, int rows) {
		byte[] relByte = null;
		//Redis
		Jedis jedis = RedisUtil.getRedis();
		
		try {
			// The key joins token, page and rows with ":". For example, token "ab" with page 1
			// and rows 20 gives "getFavorite:ab:1:20", and page 12 with rows 0 another key.
			String JsonStr = RedisUtil.getRedisKey("getFavorite:"+token+":"+page+":"+rows, jedis);
			// A missing key and an empty stored string both count as a miss and trigger a post.
			if (JsonStr != null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/favorites/getFavorites");
				JSONObject object = new JSONObject();
				try {
					object.put("token", token);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getFavorite http post error!");
					// Returning here still runs the finally block, so the Redis handle is closed
					// on this path too.
					return null;
				}

				// Stores the raw reply text for 600 seconds (60 * 10), whatever its errorCode, so
				// the next call with the same token, page and rows reads it from the cache.
				RedisUtil.setExRedisValue("getFavorite:"+token+":"+page+":"+rows, 60*10, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		
		// A fresh JsonFavoriteParser is built on every call; it has no fields, so nothing carries
		// over between calls.
		return new JsonFavoriteParser().parseFavorite(relByte);
	}
	
	
}
