/*
 * Fetches package data from the server behind a Redis cache of raw response text. Each method
 * borrows a Jedis connection and reads a key built from its arguments. On a miss or an empty
 * cached value it posts a JSON body, returns null if the POST gives no bytes, and otherwise stores
 * the response for 600 seconds before parsing. The connection is closed in finally on every path.
 * getPackageById's reply goes to parsePackage, which reads "data" as one object, while the two
 * list methods use parsePackageList, so each parser must match its endpoint's "data" shape.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelPackageList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonPackageImp {

	private static final String TAG = "JsonPackageImp";
	
	
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	
	private JsonPackageParser mPackageParser = new JsonPackageParser();
	
	
	public ParcelPackageList getPackagesAll(String token) {
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The token is appended with no separator, so token "abc" reads key
			// "getPackagesAllabc", and a null token becomes "getPackagesAllnull" through string
			// concatenation.
			String JsonStr = RedisUtil.getRedisKey("getPackagesAll" + token, jedis);
			if(JsonStr !=null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				
		
			
			StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/package/getPackagesAll");
			JSONObject object = new JSONObject();
			try {
				object.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			 // The response is cached whatever its errorCode, so a failure reply is returned from
			 // Redis until the 600 seconds pass.
			 relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
			  
			  if(relByte == null) {
				APILogUtil.d(TAG, "getPackagesAll http post error!");
				return null;
			}
			  RedisUtil.setExRedisValue("getPackagesAll" + token, 600, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		return mPackageParser.parsePackageList(relByte);
	}
	/**
	 * The key joins all four arguments with ":", so id "1" with price "23" and id "12" with
	 * price "3" keep apart.
	 */
	public ParcelPackageList getPackageById(String id, String price,String bindProductId,String bindFeeId){
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			String JsonStr = RedisUtil.getRedisKey("getPackageById:" + id + ":" + price + ":" + bindProductId + ":" + bindFeeId, jedis);
			if(JsonStr !=null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				
			StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/package/getPackageById");
			JSONObject object = new JSONObject();
			try {
				object.put("id", id);
				object.put("price", price);
				object.put("bindProductId", bindProductId);
				object.put("bindFeeId", bindFeeId);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			 relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
			  
			  if(relByte == null) {
				APILogUtil.d(TAG, "getPackagesInfo http post error!");
				return null;
			}
			RedisUtil.setExRedisValue("getPackageById:" + id + ":" + price + ":" + bindProductId + ":" + bindFeeId, 600, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}   
		return mPackageParser.parsePackage(relByte);
	}
	public ParcelPackageList getAllPackages(){
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The key is fixed, so every caller shares one cached copy until it expires, and the
			// empty JSONObject means the server receives "{}".
			String JsonStr = RedisUtil.getRedisKey("getAllPackages", jedis);
			if(JsonStr !=null && !JsonStr.isEmpty()) {
				relByte = JsonStr.getBytes("UTF-8");
			} else {
				
			StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/package/getAllPackages");
			JSONObject object = new JSONObject();
			 relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
			  
			  if(relByte == null) {
				APILogUtil.d(TAG, "getPackagesAll http post error!");
				return null;
			}
			RedisUtil.setExRedisValue("getAllPackages", 600, new String(relByte, "UTF-8"), jedis);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}   
		return mPackageParser.parsePackageList(relByte);
	}

}
