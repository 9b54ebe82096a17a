/*
 * Fetches special listings from the HTTP backend through a Redis cache, and posts create and
 * update requests. The two search methods build a key from their arguments. On a miss or an empty
 * value they POST a JSON body to JsonUtils.HTTP_REQUEST_URL plus a path and store the response
 * text under that key for 600 seconds; on a hit they use the cached text. Either way,
 * JsonSpecialParser turns the bytes into the result. addSpecial and changeSpecial skip the cache,
 * and their replies are parsed into a ParcelCommentRetun.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSpecialList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonSpecialImp {
	private static final String TAG = "JsonSpecialImp";
	
	/**
	 * One HTTP helper and one parser per instance, shared by every method of that instance.
	 */
	private OTTHttpUtil mOTTHttpUtil = new OTTHttpUtil();
	private JsonSpecialParser mSpecialParser = new JsonSpecialParser();
	
	/**
	 * Cache key is the method name, page and rows joined with ":". For example page 1, rows 20
	 * give "searchAllSpecial:1:20" and page 12, rows 0 "searchAllSpecial:12:0".
	 */
	public ParcelSpecialList searchAllSpecial(int page,int rows){
		byte[] relByte = null;
		
		// Taken before the try block so that finally can close it on every exit, including the
		// early null return.
		Jedis redis = RedisUtil.getRedis();
		
		try{
			String JsonStr = RedisUtil.getRedisKey("searchAllSpecial:"+page+":"+rows, redis);
			// An empty cached string counts as a miss, just like a missing key.
			if (JsonStr == null || JsonStr.isEmpty()){
				
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/special/specialList");
				
				JSONObject jsonObj = new JSONObject();
				try {
					jsonObj.put("page",page);
					jsonObj.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), jsonObj.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "searchAllSpecial http post error!");
					// Nothing is cached on this path, so the next call with the same arguments
					// asks the server again.
					return null;
				}
				
				
				// For 600 seconds, calls with the same page and rows read this text, not the
				// server. addSpecial and changeSpecial do not remove these keys.
				RedisUtil.setExRedisValue("searchAllSpecial:"+page+":"+rows, 600, new String(relByte,"UTF-8"), redis);
				
			}else{
				// Re-encoded as UTF-8 so the parser gets the same kind of bytes as on a fresh
				// fetch.
				relByte = JsonStr.getBytes("UTF-8");
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if(redis!=null){
				RedisUtil.closeJedis(redis);
			}
		}
		
		// Parsing happens after the connection has been closed in finally.
		return mSpecialParser.parseSpecialList(relByte);
	}
	
	/**
	 * Same caching scheme as searchAllSpecial. The key is specialId, page and rows joined with
	 * ":", so each combination has its own key.
	 */
	public ParcelSpecialList searchSpecialContents(int specialId,int page,int rows){
		byte[] relByte = null;
		
		Jedis redis = RedisUtil.getRedis();
		
		try{
			// For example, specialId 5, page 1 and rows 10 give the key
			// "searchSpecialContents:5:1:10".
			String JsonStr = RedisUtil.getRedisKey("searchSpecialContents:"+specialId+":"+page+":"+rows, redis);
			if (JsonStr == null || JsonStr.isEmpty()){
				
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/special/specialContents");
				
				JSONObject jsonObj = new JSONObject();
				try {
					jsonObj.put("specialId", specialId);
					jsonObj.put("page",page);
					jsonObj.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), jsonObj.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "searchSpecialContents http post error!");
					return null;
				}
				
				
				RedisUtil.setExRedisValue("searchSpecialContents:"+specialId+":"+page+":"+rows, 600, new String(relByte,"UTF-8"), redis);
				
			}else{
				relByte = JsonStr.getBytes("UTF-8");
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}finally{
			if(redis!=null){
				RedisUtil.closeJedis(redis);
			}
		}
		
		return mSpecialParser.parseSpecialList(relByte);
	}
	
	/**
	 * Each argument goes into the body under its own key. With org.json, a null argument leaves
	 * its key out of the body.
	 */
	public ParcelCommentRetun addSpecial(String title,String subTitle,String remark,String albumVerpic,String albumHorpic,String type,String poster,String createTime){
		
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/special/addSpecial");
		
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("title", title);
			jsonObj.put("subTitle", subTitle);
			jsonObj.put("remark", remark);
			jsonObj.put("albumVerpic", albumVerpic);
			jsonObj.put("albumHorpic", albumHorpic);
			jsonObj.put("type", type);
			jsonObj.put("poster", poster);
			jsonObj.put("createTime", createTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), jsonObj.toString().getBytes());
		
		if (relByte == null) {
			APILogUtil.d(TAG, "addSpecial http post error!");
			return null;
		}
		
		// A non-null reply is parsed into a ParcelCommentRetun; a failed post has already returned
		// null above.
		return new JsonUtilParser().parseCommentRel(relByte);
	}
	
	/**
	 * Same flow as addSpecial, with id added to the body and the request posted to updateSpecial.
	 */
	public ParcelCommentRetun changeSpecial(int id,String title,String subTitle,String remark,String albumVerpic,String albumHorpic,String type,String poster,String createTime){
		
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/special/updateSpecial");
		
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("id", id);
			jsonObj.put("title", title);
			jsonObj.put("subTitle", subTitle);
			jsonObj.put("remark", remark);
			jsonObj.put("albumVerpic", albumVerpic);
			jsonObj.put("albumHorpic", albumHorpic);
			jsonObj.put("type", type);
			jsonObj.put("poster", poster);
			jsonObj.put("createTime", createTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), jsonObj.toString().getBytes());
		
		if (relByte == null) {
			APILogUtil.d(TAG, "changeSpecial http post error!");
			return null;
		}
		
		return new JsonUtilParser().parseCommentRel(relByte);
	}
	
}
