package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelNotice;
import com.tellato.ottio.http.OTTHttpUtil;

import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonNoticeImp {

	private static final String TAG = "JsonNoticeImp";
	
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	
	private JsonNoticeParser mNoticeParser = new JsonNoticeParser();
	
	/**
	 * The notice is cached as a Java-serialized byte array under a byte key for 600 seconds,
	 * unlike the string caches in the other classes. Returns null when the POST fails or the cache
	 * read throws.
	 */
	public ParcelNotice getNotice()
	{
		Jedis jedis = RedisUtil.getRedis();
		byte [] relByte = null;
		try {
			byte[] noticeJson = (byte[]) RedisUtil.unserizlize(RedisUtil.getRedisKey("getNotice".getBytes(), jedis));
			// An empty cached array counts as a miss and triggers a fresh request.
			if(noticeJson != null && noticeJson.length != 0) {
				relByte = noticeJson;
			} else {
			
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/notice/getNoticeList");
				//不带参数
				JSONObject object = new JSONObject();
			
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());		
				if(relByte == null) {
					APILogUtil.d(TAG, "getNotice http post error!");
					return null;
				}
				RedisUtil.setExRedisValue("getNotice".getBytes(), 600, RedisUtil.serialize(relByte), jedis);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally{
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mNoticeParser.parseNotice(relByte);
	}
	
}
