/*
 * Fetches paged active-package data by checking Redis under a key built from page and rows. On a
 * miss, it POSTs {page, rows} as JSON to /activity/getActivePackageList and caches the UTF-8 reply
 * for 600 seconds. The bytes then go to JsonActivePackageParser. The Jedis connection taken at the
 * start is closed in the finally block.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelActivePackageList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonActivepackageImp {

	private final static String TAG = "JsonActivepackageImp";
	private OTTHttpUtil mOTTHttpUtil;
	private JsonActivePackageParser mActivepackageParser;

	public JsonActivepackageImp() {
		mOTTHttpUtil = new OTTHttpUtil();
		mActivepackageParser = new JsonActivePackageParser();
	}

	/**
	 * Returns null when the POST yields no body, otherwise whatever the parser produces, which is
	 * null for malformed JSON.
	 */
	public ParcelActivePackageList getActivePackageList(String page, String rows) {
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The key joins page and rows with ":", so page "1" with rows "10" and page "11" with
			// rows "0" keep apart.
			String JsonStr = RedisUtil.getRedisKey(
					"getActivePackageList:" + page + ":" + rows, jedis);
			// An empty string in the cache counts as a miss and triggers a new request.
			if (JsonStr == null || JsonStr.isEmpty()) {

				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
				url.append("/activity/getActivePackageList");

				JSONObject object = new JSONObject();
				try {
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The JSON request body is encoded with the platform default charset by
				// getBytes().
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
						object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getActivePackageList http post error!");
					return null;
				}
				RedisUtil.setExRedisValue(
						"getActivePackageList:" + page + ":" + rows, 600,
						new String(relByte, "UTF-8"), jedis);
			} else {
				relByte = JsonStr.getBytes("UTF-8");
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mActivepackageParser.parseActivePackageList(relByte);
	}

}
