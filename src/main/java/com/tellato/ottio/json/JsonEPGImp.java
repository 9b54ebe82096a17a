/*
 * Fetches EPG lists through a Redis read-through cache in front of two HTTP POST endpoints. Each
 * method builds a key from its name and arguments and, on a hit, parses the cached text. On a miss
 * or an empty value it posts its arguments as JSON, caches the raw reply and parses it with the
 * shared JsonEPGParser. Jedis is closed in finally, so the connection is released even on the null
 * return after a failed post.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelEPGList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonEPGImp {
	
	private static final String TAG = "JsonEPGImp";
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	private JsonEPGParser mEPGParser = new JsonEPGParser();
	
	public ParcelEPGList getEPGByParentID(String token, int parentID) {
        StringBuffer url;
        
        byte[] relByte = null;
        Jedis jedis =  RedisUtil.getRedis();
        try {
        	// The token is part of the key, so each token caches its own copy; token "t" with
        	// parentID 5 uses "getEPGByParentID:t:5".
        	String JsonStr = RedisUtil.getRedisKey("getEPGByParentID:" + token + ":" + parentID, jedis);
        	if (JsonStr == null || JsonStr.isEmpty()) 
            {
        	  //从服务器获取EPG列表信息
        	  url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/epg/getEpgByParentId");
        	  JSONObject parameters = new JSONObject();

        	  try {
        		parameters.put("token", token);
				// A negative parentID leaves parentId out of the body, so only the token is sent,
				// yet the key still holds the number, as in "getEPGByParentID:t:-1".
				if(parentID >= 0)
				{
					parameters.put("parentId", parentID);
				}
			}  catch (JSONException e) {
				e.printStackTrace();
			}
        	relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), parameters.toString().getBytes());
        	if(relByte == null) 
        	{
        		APILogUtil.d(TAG,"getEPGInfoList http post error!");
        		return null;
        	} 
        	else 
        	{
        		// Stored under the key read above with 600 as its lifetime; only non-null replies
        		// reach here, so a failed post is retried on the next call.
        		RedisUtil.setExRedisValue("getEPGByParentID:" + token + ":" + parentID, 600, new String(relByte, "UTF-8"), jedis);
        	}
        	}
        	else
        	{
        		relByte = JsonStr.getBytes("UTF-8");
        	}
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }finally{
        	if(null != jedis)
         	{
         		RedisUtil.closeJedis(jedis);
         	}
        }
        return mEPGParser.parseEPGList(relByte);
    }
	
	/**
	 * Same flow as getEPGByParentID, keyed by model and type joined with ":", so e.g. "ab"+"c"
	 * and "a"+"bc" keep apart.
	 */
	public ParcelEPGList getEPGList(String model, String type) {
        StringBuffer url;
        
        byte[] relByte = null;
        Jedis jedis =  RedisUtil.getRedis();
        try {
        	String JsonStr = RedisUtil.getRedisKey("getEPGList:" + model + ":" + type, jedis);
        	if (JsonStr == null || JsonStr.isEmpty()) 
            {
        	  //从服务器获取EPG列表信息
        	  url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/epg/epgList");
        	  JSONObject parameters = new JSONObject();

        	  try {
				// org.json's put removes a key whose value is null, so a null model or type is
				// simply absent from the body.
				parameters.put("model", model);
				parameters.put("type", type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        	
        	relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), parameters.toString().getBytes());
        	if(relByte == null) 
        	{
        		APILogUtil.d(TAG,"getEPGList http post error!");
        		return null;
        	} 
        	else 
        	{
        		RedisUtil.setExRedisValue("getEPGList:" + model + ":" + type, 600, new String(relByte, "UTF-8"), jedis);
        	}
        	}
        	else
        	{
        		relByte = JsonStr.getBytes("UTF-8");
        	}
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }finally{
        	if(null != jedis)
         	{
         		RedisUtil.closeJedis(jedis);
         	}
        }
        return mEPGParser.parseEPGList(relByte);
    }
	
}
