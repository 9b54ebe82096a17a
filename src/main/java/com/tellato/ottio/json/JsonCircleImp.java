/*
 * Fetches one page of a circle's star list through a Redis read-through cache in front of the
 * /circle/getCircleStars endpoint. On a miss or an empty cached value it posts circleId, page and
 * rows as JSON, caches the raw reply and parses it with JsonCircleParser; on a hit it parses the
 * cached text. The Jedis connection is closed in finally on every path, including the null return
 * after a failed post.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCircleList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonCircleImp {

	private static final String TAG = "JsonCircleImp";
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	private JsonCircleParser mCircleParser = new JsonCircleParser();

	public ParcelCircleList getCircleStars(int circleId, int page, int rows) {
		StringBuffer url;

		byte[] relByte = null;
		Jedis jedis =  RedisUtil.getRedis();

		try {
			// circleId, page and rows are joined with ":", so e.g. 1,12,5 and 11,2,5 give
			// "getCircleStars:1:12:5" and "getCircleStars:11:2:5".
			String JsonStr = RedisUtil.getRedisKey("getCircleStars:" + circleId + ":" + page + ":" + rows, jedis);
			if (JsonStr == null || JsonStr.isEmpty()) {
				// 从服务器获取圈子明星列表
				url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
						.append("/circle/getCircleStars");
				JSONObject parameters = new JSONObject();

				try {
					parameters.put("circleId", circleId);
					parameters.put("page", page);
					parameters.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				relByte = mOTTHttpUtil.httpPostJsonToServer(
						url.toString(), parameters.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getCircleStars http post error!");
					return null;
				} else {
					// Caching under the exact key read above, with 600 as its lifetime, lets a
					// repeat request for the same circle, page and rows skip the server.
					RedisUtil.setExRedisValue("getCircleStars:" + circleId + ":" + page + ":" + rows, 600, new String(relByte,
							"UTF-8"), jedis);
				}
			} else {
				relByte = JsonStr.getBytes("UTF-8");
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if (null != jedis) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mCircleParser.parseCircleList(relByte);
	}

}
