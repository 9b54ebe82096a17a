package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCategoryList;
import com.tellato.ottio.aidl.ParcelSearchList;
import com.tellato.ottio.http.OTTHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

/**
 * Category requests, with responses stored in Redis as serialized byte arrays under byte keys.
 */
public class JsonCategoryImp {

	private final static String TAG = "JsonCategoryImp";
	private OTTHttpUtil mOTTHttpUtil;
	private JsonCategoryParser mCategoryParser;
	private JsonSearchParser mSearchParser;

	public JsonCategoryImp() {
		mOTTHttpUtil = new OTTHttpUtil();
		mCategoryParser = new JsonCategoryParser();
		mSearchParser = new JsonSearchParser();
	}

	/**
	 * Returns null when the POST fails or the cache read throws. A cached value that does not
	 * deserialize counts as a miss and is fetched again.
	 */
	public ParcelCategoryList getFirstCategory() {
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The value goes through RedisUtil.unserizlize and must match what RedisUtil.serialize
			// stored below; a value of another type makes the cast throw, which is caught and
			// gives null.
			byte[] cachedJson = (byte[]) RedisUtil.unserizlize(RedisUtil
					.getRedisKey("getFirstCategory".getBytes(), jedis));
			if (cachedJson == null || cachedJson.length == 0) {

				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
				url.append("/category/getFirstCategory");

				JSONObject object = new JSONObject();

				// Sends an empty JSON object "{}" as the body.
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
						object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getFirstCategory http post error!");
					return null;
				}
				// Cached for 600 seconds as a serialized byte array, unlike the plain-string cache
				// used by the activity classes.
				RedisUtil.setExRedisValue("getFirstCategory".getBytes(), 600,
						RedisUtil.serialize(relByte), jedis);
			} else {
				relByte = cachedJson;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mCategoryParser.getCategoryList(relByte);
	}

	/**
	 * Videos in a category, parsed by JsonSearchParser and cached for 600 seconds. Returns null
	 * when the POST fails or the cache read throws.
	 */
	public ParcelSearchList getVideoByCateId(String categoryId, String page,
			String rows) {
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The key joins categoryId, page and rows with ":", so each argument set has its own
			// key.
			byte[] cachedJson = (byte[]) RedisUtil.unserizlize(RedisUtil
					.getRedisKey(
							("getVideoByCateId:" + categoryId + ":" + page + ":" + rows)
									.getBytes(), jedis));
			if (cachedJson == null || cachedJson.length == 0) {

				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
				url.append("/category/getVideoByCateId");
				JSONObject object = new JSONObject();
				try {
					object.put("categoryId", categoryId);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
						object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getVideoByCateId http post error!");
					return null;
				}
				RedisUtil.setExRedisValue(
						("getVideoByCateId:" + categoryId + ":" + page + ":" + rows)
								.getBytes(), 600,
						RedisUtil.serialize(relByte), jedis);
			} else {
				relByte = cachedJson;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mSearchParser.parseSearchList(relByte);
	}

}
