/*
 * Client-side wrapper for the play record service: each public method builds a JSON body, posts it
 * to a path under JsonUtils.HTTP_REQUEST_URL through OTTHttpUtil, and turns the reply bytes into a
 * parcel object. The four write methods parse the reply with JsonUtilParser.parseCommentRel and
 * pass the "getPlayRecord" prefix to RedisUtil.batchDel so that later list reads fetch fresh data.
 * The three read methods first look up a Redis key built from their arguments. On a miss they post
 * the request, store the raw reply for 600 seconds and parse it with JsonPlayRecordParser. Each
 * method opens its own Jedis handle from RedisUtil and closes it when it is not null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelPlayRecord;
import com.tellato.ottio.aidl.ParcelPlayRecordList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonPlayRecordImp {
    private static final String TAG = "JsonPlayRecordImp";
    
    /**
     * Created once per instance in the constructor and shared by every request method; the
     * instance holds no other state.
     */
    private OTTHttpUtil mOTTHttpUtil;
    private JsonUtilParser mUtilParser;

    public JsonPlayRecordImp() {
        mOTTHttpUtil = new OTTHttpUtil();
        mUtilParser = new JsonUtilParser();
    }
    
    /**
     * Posts token, playTime, type and videoId, then returns null when the post gives no bytes and
     * the parsed reply otherwise. The list cache is dropped only after a non-null reply, so a
     * failed post leaves cached lists in place.
     */
    public ParcelCommentRetun addPlayRecord(String token,String playTime,String type,int videoId){
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
        .append("/playRecord/addPlayRecord");
        byte[] relByte = null;
        
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("playTime", playTime);         
            object.put("type", type);
            object.put("videoId", videoId);
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the request is still sent with the
            // keys added so far.
            e.printStackTrace();
        }
        // getBytes() with no charset argument encodes the body in the platform default encoding.
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                .toString().getBytes());
        if (relByte == null) {
            APILogUtil.d(TAG, "addPlayRecord http post error!");
            return null;
        }
        // drop cached play record lists so the new record shows up
        Jedis jedis = RedisUtil.getRedis();
        // The prefix matches the keys written by getPlayRecord, such as "getPlayRecord:" + token +
        // ":" + page + ":" + rows. The jedis handle may be null, and it is passed to batchDel as is.
        RedisUtil.batchDel("getPlayRecord", jedis);
        if(jedis != null){
            RedisUtil.closeJedis(jedis);
        }
        return mUtilParser.parseCommentRel(relByte);
    }
    
    /**
     * Clears all of a user's records. Unlike the other writes, the cache drop sits in the finally
     * block of the body-building try. It runs before the request is posted, whether or not the
     * post later succeeds.
     */
    public ParcelCommentRetun clearPlayRecord(String token){
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
        .append("/playRecord/clearPlayRecord");
        byte[] relByte = null;
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }finally{
            Jedis jedis = RedisUtil.getRedis();
            RedisUtil.batchDel("getPlayRecord", jedis);
            if(jedis != null){
                RedisUtil.closeJedis(jedis);
            }
        }
        
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                .toString().getBytes());
        if (relByte == null) {
            APILogUtil.d(TAG, "clearPlayRecord http post error!");
            return null;
        }
        return mUtilParser.parseCommentRel(relByte);
    }
    
    /**
     * Deletes one record by type and video id, then drops the cached play record lists.
     */
    public ParcelCommentRetun deletePlayRecord(String token,String type,int videoid){
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
        .append("/playRecord/deletePlayRecords");
        byte[] relByte = null;
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("type", type);
            object.put("videoId", videoid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                .toString().getBytes());
        if (relByte == null) {
            APILogUtil.d(TAG, "deletePlayRecord http post error!");
            return null;
        }
        Jedis jedis = RedisUtil.getRedis();
        RedisUtil.batchDel("getPlayRecord", jedis);
        if(jedis != null){
            RedisUtil.closeJedis(jedis);
        }
        return mUtilParser.parseCommentRel(relByte);
    }
    
    /**
     * Deletes several records in one call; the ids go as a single string field, not as a JSON
     * array.
     */
    public ParcelCommentRetun deleteMultiplePlayRecord(String token,ArrayList<Integer> list){
        
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
        .append("/playRecord/deletePlayRecordsByList");
        
        byte[] relByte = null;
        String idList = "";
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            // comma separated list of video ids
            for(int i=0;i<list.size();i++){
                if(i == list.size()-1){
                    idList = idList +list.get(i);
                }else{
                    idList = idList +list.get(i)+","; 
                }
                
            }
            object.put("videoIds", idList);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                .toString().getBytes());
        if (relByte == null) {
            APILogUtil.d(TAG, "deleteMultiplePlayRecord http post error!");
            return null;
        }
        Jedis jedis = RedisUtil.getRedis();
        RedisUtil.batchDel("getPlayRecord", jedis);
        if(jedis != null){
            RedisUtil.closeJedis(jedis);
        }
        return mUtilParser.parseCommentRel(relByte);
    }
    
    /**
     * Returns one page of records, with page and rows passed straight to the server. Any non-null
     * reply is cached, including one whose errorCode is not success, so that reply is served for
     * up to 600 seconds.
     */
    public ParcelPlayRecordList getPlayRecord(String token,int page,int rows){
        Jedis jedis = RedisUtil.getRedis();
        String JsonStr;
        byte[] relByte = null;
        try {
            // serve from the cache if present, else fetch and cache for 600 seconds
            JsonStr = RedisUtil.getRedisKey("getPlayRecord:" + token + ":" + page + ":" + rows, jedis);
            // An empty cached string counts as a miss. For token "abc", page 1 and rows 10 the key
            // is "getPlayRecord:abc:1:10", which the write methods' prefix covers.
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(
                        JsonUtils.HTTP_REQUEST_URL).append("/playRecord/getPlayRecords");
                
                JSONObject object = new JSONObject();
                try {
                    object.put("token", token);
                    object.put("page", page);         
                    object.put("rows", rows);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                        .toString().getBytes());
                if (relByte == null) {
                    APILogUtil.d(TAG, "getPlayRecord http post error!");
                    // Returning here still runs the finally block, so the Jedis handle is closed.
                    return null;
                }
                RedisUtil.setExRedisValue("getPlayRecord:" + token + ":" + page + ":" + rows, 600,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this branch is not expected
            // in practice; relByte keeps whatever value it had.
            e.printStackTrace();
        } finally {
            if (jedis != null) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return new JsonPlayRecordParser().parsePlayRecord(relByte);
    }
    
    /**
     * Same cache-then-fetch pattern as getPlayRecord. The key is "getNearPlayRecord" with token,
     * videoId and type, joined with ":", with a 600 second expiry.
     */
    public ParcelPlayRecordList getNearPlayRecord(String token,String videoId,String type){
        Jedis jedis = RedisUtil.getRedis();
        String JsonStr;
        byte[] relByte = null;
        try {
            // videoId is a String here and goes into the body as a JSON string, while
            // addPlayRecord and deletePlayRecord send it as a number.
            JsonStr = RedisUtil.getRedisKey("getNearPlayRecord:" + token + ":" + videoId + ":" + type, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(
                        JsonUtils.HTTP_REQUEST_URL).append("/playRecord/getNearPlayRecord");
                
                JSONObject object = new JSONObject();
                try {
                    object.put("token", token);
                    object.put("videoId", videoId);         
                    object.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                        .toString().getBytes());
                if (relByte == null) {
                    APILogUtil.d(TAG, "getPlayRecord http post error!");
                    return null;
                }
                // These keys start with "getNearPlayRecord", not "getPlayRecord", and the write
                // methods pass only "getPlayRecord" to batchDel. These entries therefore stay
                // until their 600 seconds run out.
                RedisUtil.setExRedisValue("getNearPlayRecord:" + token + ":" + videoId + ":" + type, 600,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return new JsonPlayRecordParser().parsePlayRecord(relByte);
    }
    
    /**
     * Fetches the video for a parent id, cached for 600 seconds under "getVideo" with token
     * and parent_id, joined with ":". The result is parsed with parseVideo, not parsePlayRecord.
     */
    public ParcelPlayRecord getVideo(String token,String parent_id){
        Jedis jedis = RedisUtil.getRedis();
        String JsonStr;
        byte[] relByte = null;
        try {
            // For token "abc" and parent_id "42" the key is "getVideo:abc:42"; this key also lies
            // outside the prefix that the writes drop.
            JsonStr = RedisUtil.getRedisKey("getVideo:" + token + ":" + parent_id, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(
                        JsonUtils.HTTP_REQUEST_URL).append("/playRecord/getVideo");
                
                JSONObject object = new JSONObject();
                try {
                    object.put("token", token);
                    object.put("parent_id", parent_id);         
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                        .toString().getBytes());
                if (relByte == null) {
                    APILogUtil.d(TAG, "getVideo http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getVideo:" + token + ":" + parent_id, 600,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // parseVideo returns null both when the reply's errorCode is not success and when parsing
        // fails, which is the same value a failed post gives.
        return new JsonPlayRecordParser().parseVideo(relByte);
    }

}
