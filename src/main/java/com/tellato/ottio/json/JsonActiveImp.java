/*
 * Looks up an activity list in Redis and, on a miss, POSTs the query as JSON to the server's
 * /activity/epgList endpoint. It caches the raw reply for 600 seconds and then parses it with
 * JsonActiveParser. One Jedis connection serves both the read and the write, and the finally block
 * returns it whenever one was obtained.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelActiveList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonActiveImp {
	private final static String TAG = "JsonActiveImp";
	private OTTHttpUtil mOTTHttpUtil;
	private JsonActiveParser mActiveParser;

	public JsonActiveImp() {
		mOTTHttpUtil = new OTTHttpUtil();
		mActiveParser = new JsonActiveParser();
	}

	/**
	 * Returns null when the POST yields no body; a cache hit skips the network entirely.
	 */
	public ParcelActiveList getActiveList(String model, String type,
			String page, String rows) {
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The key joins the arguments with ":", so page "1" with rows "10" ("...:1:10") and
			// page "11" with rows "0" ("...:11:0") keep apart.
			String JsonStr = RedisUtil.getRedisKey(
					"getActiveList:" + model + ":" + type + ":" + page + ":" + rows, jedis);
			// An empty cached string is treated like an absent key and triggers a fresh request.
			if (JsonStr == null || JsonStr.isEmpty()) {

				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
				url.append("/activity/epgList");

				JSONObject object = new JSONObject();
				try {
					object.put("model", model);
					object.put("type", type);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
						object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getActiveList http post error!");
					return null;
				}
				// The reply is stored decoded as UTF-8, and a later hit re-encodes it with UTF-8,
				// so the parser receives the same bytes either way.
				RedisUtil.setExRedisValue(
						"getActiveList:" + model + ":" + type + ":" + page + ":" + rows, 600,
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
		// The fresh and cached paths both end here, so the parser's own null result for malformed
		// JSON applies to both.
		return mActiveParser.parseActiveList(relByte);
	}

}
