/*
 * Serves chart data through a read-through Redis cache in front of HTTP POST endpoints. Each
 * method borrows a Jedis connection and looks up a key built from its name and arguments. On a
 * miss it posts a JSON body, caches the raw reply text and parses it; on a hit it parses the
 * cached text instead. The connection is closed in finally, so it is released on every path,
 * including the early null return after a failed post.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelChartRecord;
import com.tellato.ottio.aidl.parcelChartRecordList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonChartRecordImp {
	
	private static final String TAG = "JsonChartRecordImp"; 
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	/**
	 * Reused for every single-record parse, while the list methods create their own
	 * JsonChartRecordParser on each call.
	 */
	private  JsonChartParser mChartParser = new JsonChartParser();
	
	public ParcelChartRecord getChartRecord(int videoID, String type) {
        StringBuffer url;
        
        byte[] relByte = null;
        Jedis jedis =  RedisUtil.getRedis();
        try {
            // The cache key is the method name, videoID and type joined with ":", so 12 with "3a"
            // and 123 with "a" keep apart.
            String JsonStr = RedisUtil.getRedisKey("getChartRecord:" + videoID + ":" + type, jedis);
            // A missing key and a cached empty string both count as a miss, so an empty body
            // stored earlier sends the next call back to the server.
            if (JsonStr == null || JsonStr.isEmpty()) 
            {
            	//从服务器获取榜单记录信息
                 url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/chartRecord/getChartRecord");
                 JSONObject parameters = new JSONObject();
                 try {
					parameters.put("videoId", videoID);
					parameters.put("type", type);
				} catch (JSONException e) {
					e.printStackTrace();
				}
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), parameters.toString().getBytes());
                // A null body means the post failed, so nothing is cached and the next call
                // retries the server; this call returns null without parsing.
                if(relByte == null) {
                    APILogUtil.d(TAG,"getChartRecord http post error!");
                    return null;
                } else {
                    // The reply is cached as UTF-8 text under exactly the key read above, with 600
                    // passed as its lifetime, so a repeat call with the same videoID and type hits
                    // it.
                    RedisUtil.setExRedisValue("getChartRecord:" + videoID + ":" + type, 600, new String(relByte, "UTF-8"), jedis);
                }
            }
            else
            {
            	// Cached text is turned back into UTF-8 bytes so both paths hand the parser the
            	// same form.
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
        return mChartParser.parseChartRel(relByte);
    }
	
	public parcelChartRecordList getChartRecordList(String type) {
        StringBuffer url;
        
        byte[] relByte = null;
        
        Jedis jedis =  RedisUtil.getRedis();
        
        try {
        	
        	// Here type is appended with no separator, so type "hot" reads and writes the key
        	// "getChartRecordListhot".
        	String JsonStr = RedisUtil.getRedisKey("getChartRecordList" + type, jedis);
        	if (JsonStr == null || JsonStr.isEmpty()) 
            {
        	  //从服务器获取榜单列表信息
             url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/chartRecord/getChartRecordList");
             JSONObject parameters = new JSONObject();
             try {
				parameters.put("type", type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
             relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), parameters.toString().getBytes());
             if(relByte == null) {
                 APILogUtil.d(TAG,"getChartRecord http post error!");
                 return null;
             } else {
            	 RedisUtil.setExRedisValue("getChartRecordList" + type, 600, new String(relByte, "UTF-8"), jedis);
             }
            }
        	else
        	{
        		relByte = JsonStr.getBytes("UTF-8");
        	}
        	
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }finally {
            if (jedis != null) {
            	RedisUtil.closeJedis(jedis);
            }
        }
        
        // Lists are parsed by a new JsonChartRecordParser, which yields null if the bytes are not
        // valid JSON.
        return new JsonChartRecordParser().parseChartRecord(relByte);
    }
	
	
	public parcelChartRecordList getChartList() {
        StringBuffer url;
        
        byte[] relByte = null;
        Jedis jedis =  RedisUtil.getRedis();
        
        try {
        	// This key takes no arguments, so every caller shares one cached chart list.
        	String JsonStr = RedisUtil.getRedisKey("getChartList", jedis);
        	if (JsonStr == null || JsonStr.isEmpty()) 
            {
        	  //从服务器获取榜单信息
        	  url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/chartRecord/getChartList");
        	  JSONObject parameters = new JSONObject();

        	  // The body is the empty JSON object "{}", since this request sends no parameters.
        	  relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), parameters.toString().getBytes());
              if(relByte == null) {
                 APILogUtil.d(TAG,"getChartRecord http post error!");
                  return null;
              } else {
                  RedisUtil.setExRedisValue("getChartList", 600, new String(relByte, "UTF-8"), jedis);
              }
            }
        	else
        	{
        		relByte = JsonStr.getBytes("UTF-8");
        	}
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }finally {
            if (jedis != null) {
            	RedisUtil.closeJedis(jedis);
            }
        }
        
        return new JsonChartRecordParser().parseChartRecord(relByte);
    }
	
	
}
