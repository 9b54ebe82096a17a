/*
 * Fetches rank data with a cache-then-fetch pattern. Each method looks up a Redis key and on a
 * miss posts to a /rank path under JsonUtils.HTTP_REQUEST_URL. It stores the raw reply for 600
 * seconds, then parses it with JsonRankParser.parseRankList. Both methods return null when the
 * post gives no bytes.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelRankList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonRankImp {

	private static final String TAG = "JsonRankImp";
	
    private OTTHttpUtil mOTTHttpUtil;
    private JsonRankParser mRankParser;

    public JsonRankImp() {
        mOTTHttpUtil = new OTTHttpUtil();
        mRankParser = new JsonRankParser();
    }
    
    /**
     * get rank list info
     * 
     * @return object ParcelRankList 
     */
    public ParcelRankList getRankList(){
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        String JsonStr;
        try {
            // The request carries no arguments, so one fixed key serves the whole rank list for
            // every caller. An empty cached string counts as a miss.
            JsonStr = RedisUtil.getRedisKey("getRankList", jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
                .append("/rank/list");
                // The request body is empty rather than a JSON object.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), "".getBytes());
                if (relByte == null) {
                    APILogUtil.d(TAG, "getRankList http post error!");
                    return null;
                }
                // Any non-null reply is cached, including one whose errorCode is not success.
                RedisUtil.setExRedisValue("getRankList", 600, new String(relByte, "UTF-8"),
                        jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) {
                RedisUtil.closeJedis(jedis);
            }
        }

        return mRankParser.parseRankList(relByte);
    }
    
    public ParcelRankList getRankResourceList(int id){
        Jedis jedis = RedisUtil.getRedis();
        String JsonStr;
        byte[] relByte = null;
        try {
            // The id is appended with no separator, so rank 12 uses the key
            // "getRankResourceList12".
            JsonStr = RedisUtil.getRedisKey("getRankResourceList" + id, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(
                        JsonUtils.HTTP_REQUEST_URL).append("/rank/resourceList");
                
                JSONObject object = new JSONObject();
                try {
                    object.put("rank_id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                        .toString().getBytes());
                if (relByte == null) {
                    APILogUtil.d(TAG, "getRankResourceList http post error!");
                    // Returning here still runs the finally block, which closes the Jedis handle.
                    return null;
                }
                RedisUtil.setExRedisValue("getRankResourceList" + id, 600,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Resource lists go through the same parser as the rank list, so they are read with the
        // same set of fields.
        return mRankParser.parseRankList(relByte);
    }
}
