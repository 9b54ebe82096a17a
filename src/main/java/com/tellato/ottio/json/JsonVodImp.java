/*
 * Fetches video-on-demand data by posting JSON request bodies to endpoints under
 * JsonUtils.HTTP_REQUEST_URL, then turning the response bytes into parcel objects through
 * JsonVodParser or JsonUtilParser. Every method except getVodDetail first asks Redis for a string
 * cached under a key built from a method-name prefix and the arguments. A non-empty hit is
 * converted to UTF-8 bytes and parsed without any HTTP call. On a miss the method builds the
 * request, posts it through the shared OTTHttpUtil, writes the raw response text back to Redis
 * with an expiry of 10 * 60, and parses it. Each cached lookup takes a Jedis connection at its
 * start and releases it in a finally block, so the connection is closed on the early null return
 * too.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelVodDetailInfo;
import com.tellato.ottio.aidl.ParcelVodDetailList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonVodImp {

    private static final String TAG = "JsonVodImp";
    /**
     * One HTTP helper and one VOD parser are created per instance and shared by every request
     * method: the helper performs the POST and the parser turns response bytes into parcels.
     */
    private OTTHttpUtil mOTTHttpUtil;
    private JsonVodParser mVodParser;

    public JsonVodImp() {
        mOTTHttpUtil = new OTTHttpUtil();
        mVodParser = new JsonVodParser();
    }

    /**
     * Always goes to the server: unlike the other lookups it neither reads nor writes the Redis
     * cache, and it returns null when the POST yields no bytes.
     */
    public ParcelVodDetailList getVodDetail(String token, String type, int id) {

        byte[] relByte = null;
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                "/vod/vodDetails");
        JSONObject object = new JSONObject();
        // A JSONException here is only printed, so the request is still sent with whatever fields
        // were put before the failure; the same holds for every request body in this class.
        try {
            object.put("token", token);
            object.put("type", type);
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getBytes() with no argument encodes the JSON text in the platform default charset, while
        // cache reads and writes in this class use UTF-8 explicitly.
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
        if (null == relByte) {
            APILogUtil.d(TAG, "getVodDetail http post error!");
            return null;
        }
        return mVodParser.parseVodDetail(relByte);
    }

    public ParcelVodDetailList getVodContentList(String title, int page, int rows, int categoryId,
            String recommendType, String recommendModel) {

        // The connection is taken before the try so that the finally block can close it on every
        // path out of the method, including the early return after a failed POST.
        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // The cache key is the argument values, every one of them, joined with ":".
            JsonStr = RedisUtil.getRedisKey("getVodContentList:" + title + ":" + page + ":" + rows
                    + ":" + categoryId + ":" + recommendType + ":" + recommendModel, jedis);
            // An empty cached string counts as a miss, so both a null and an empty value lead to a
            // fresh request.
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/contentList");
                JSONObject object = new JSONObject();
                try {
                    // title is sent only when non-empty and categoryId only when zero or above, so
                    // a negative categoryId leaves that filter out of the body. The cache key
                    // still contains both values: title null and categoryId -1 put "null" and "-1"
                    // into the key.
                    if (null != title && !title.isEmpty()) {
                        object.put("title", title);
                    }
                    if (categoryId >= 0) {
                        object.put("categoryId", categoryId);
                    }
                    // recommendType and recommendModel are put even when null; org.json's put
                    // removes the key for a null value, so a null argument simply drops that field
                    // from the body.
                    object.put("recommendType", recommendType);
                    object.put("recommendModel", recommendModel);
                    object.put("page", page);
                    object.put("rows", rows);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                // Returns before anything is cached, so a failed POST leaves no entry and the next
                // call tries the server again; the finally block still closes jedis.
                if (null == relByte) {
                    APILogUtil.d(TAG, "getVodContentList http post error!");
                    return null;
                }

                // Stores the raw response text rather than the parsed result, so cache hits pass
                // through the same parser as fresh responses. The key must match the lookup key
                // above character for character, or the entry is never found.
                RedisUtil.setExRedisValue("getVodContentList:" + title + ":" + page + ":" + rows + ":"
                        + categoryId + ":" + recommendType + ":" + recommendModel, 10 * 60,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 encoding fails, the exception is printed and execution falls through to
            // parsing whatever relByte holds at that point.
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Parsing runs after the finally block has released jedis, so the connection is not held
        // while the response is turned into a parcel.
        return mVodParser.parseVodList(relByte);
    }

    public ParcelVodDetailList getFilterContentList(String typeSort, int categoryid, int areaid,
            int timeid, int page, int rows) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // Example key: typeSort "hot", categoryid 2, areaid -1, timeid 0, page 1 and rows 12
            // give "getFilterContentList:hot:2:-1:0:1:12".
            JsonStr = RedisUtil
                    .getRedisKey("getFilterContentList:" + typeSort + ":" + categoryid + ":" + areaid
                            + ":" + timeid + ":" + page + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/filterContentList");
                JSONObject object = new JSONObject();
                try {
                    // typeSort is sent only when non-empty, and each of the three ids only when
                    // zero or above. Passing -1 for an id removes that filter from the request,
                    // while page and rows are always sent.
                    if (null != typeSort && !typeSort.isEmpty()) {
                        object.put("typeSort", typeSort);
                    }
                    // The request uses snake_case names (category_id, area_id, time_id), while the
                    // cache key joins the raw values with ":".
                    if (categoryid >= 0) {
                        object.put("category_id", categoryid);
                    }
                    if (areaid >= 0) {
                        object.put("area_id", areaid);
                    }
                    if (timeid >= 0) {
                        object.put("time_id", timeid);
                    }
                    object.put("page", page);
                    object.put("rows", rows);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                // On a failed POST nothing is cached and null is returned; the finally block below
                // still releases the connection.
                if (null == relByte) {
                    APILogUtil.d(TAG, "getFilterContentList http post error!");
                    return null;
                }
                // Written under the same key string built for the lookup above, with the same 10 *
                // 60 expiry as every other cached lookup here.
                RedisUtil.setExRedisValue("getFilterContentList:" + typeSort + ":" + categoryid + ":" + areaid
                        + ":" + timeid + ":" + page + ":" + rows, 10 * 60, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    /**
     * Recommendation slots for a model and type are cached for ten minutes under
     * "getVodRecommendBit" with model and type, joined with ":".
     */
    public ParcelVodDetailList getVodRecommendBit(String model, String type) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // Example key: model "home" and type "movie" give "getVodRecommendBit:home:movie".
            JsonStr = RedisUtil.getRedisKey("getVodRecommendBit:" + model + ":" + type, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/recommendedBit");
                JSONObject object = new JSONObject();
                try {
                    // Both fields go into the body as given; a null argument removes that key from
                    // the JSON object rather than sending a JSON null.
                    object.put("model", model);
                    object.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    // The log text says getRecommendBit, so search logs for that string when
                    // tracing this method.
                    APILogUtil.d(TAG, "getRecommendBit http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getVodRecommendBit:" + model + ":" + type, 10 * 60,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    public ParcelVodDetailList getVodRecommendBitSec(String model, String type,
            String categorytype) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // categorytype is added to the key after model and type, under the prefix
            // "getVodRecommendBitSec:". That prefix differs from getVodRecommendBit's right after
            // "Bit", so the two methods never share entries.
            JsonStr = RedisUtil.getRedisKey(
                    "getVodRecommendBitSec:" + model + ":" + type + ":" + categorytype, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/recommendedBitSEC");
                JSONObject object = new JSONObject();
                try {
                    object.put("model", model);
                    object.put("type", type);
                    // categorytype is sent under the name category_type.
                    object.put("category_type", categorytype);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    APILogUtil.d(TAG, "getVodRecommendBitSec http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getVodRecommendBitSec:" + model + ":" + type + ":" + categorytype,
                        10 * 60, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    public ParcelVodDetailList getCategoryByParentId(int pid) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // No separator follows the prefix: pid 12 gives "getCategoryByParentId12" and pid -1
            // gives "getCategoryByParentId-1".
            JsonStr = RedisUtil.getRedisKey("getCategoryByParentId" + pid, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vodCategory/getCategoryByParentId");
                JSONObject object = new JSONObject();
                try {
                    // A negative pid sends an empty JSON object {}, and the response is still
                    // cached under that pid's own key.
                    if (pid >= 0) {
                        object.put("pid", pid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    APILogUtil.d(TAG, "getCategoryByParentId http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getCategoryByParentId" + pid, 10 * 60, new String(
                        relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    public ParcelVodDetailList getQueryAboutVodList(ArrayList<Integer> category_ids,
            ArrayList<Integer> person_ids, int page, int rows, int videoid) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // The cache key embeds each list through its toString form, e.g. category_ids [3, 7]
            // with person_ids [] and page 1, rows 20, videoid 9 gives "getQueryAboutVodList:[3,
            // 7]:[]:1:20:9".
            JsonStr = RedisUtil.getRedisKey("getQueryAboutVodList:" + category_ids + ":" + person_ids
                    + ":" + page + ":" + rows + ":" + videoid, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/queryAboutVodList");
                String categoryids = "";
                String personids = "";
                JSONObject object = new JSONObject();
                try {
                    // Builds a comma-separated string with no trailing comma. [3, 7] becomes
                    // "3,7", a single element [5] becomes "5", and an empty list stays "".
                    for (int index = 0; index < category_ids.size(); index++) {
                        if (index == category_ids.size() - 1) {
                            categoryids += category_ids.get(index);
                        } else {
                            categoryids += category_ids.get(index) + ",";
                        }
                    }
                    for (int index = 0; index < person_ids.size(); index++) {
                        if (index == person_ids.size() - 1) {
                            personids += person_ids.get(index);
                        } else {
                            personids += person_ids.get(index) + ",";
                        }
                    }
                    // The ids are sent as strings, not JSON arrays. The cache key, by contrast,
                    // uses the list toString form, which has brackets and a space after each
                    // comma.
                    object.put("person_ids", personids);
                    object.put("category_ids", categoryids);
                    object.put("page", page);
                    object.put("rows", rows);
                    object.put("videoid", videoid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    // Unlike most lookups here, a failed POST writes no log line; null is
                    // returned, nothing is cached, and the finally block still closes jedis.
                    return null;
                }
                RedisUtil.setExRedisValue("getQueryAboutVodList:" + category_ids + ":" + person_ids
                        + ":" + page + ":" + rows + ":" + videoid, 10 * 60, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    /**
     * Results are cached under a key that starts with "getQueryAboutVodList", followed by the
     * eight arguments joined with ":"; the remaining steps match the other cached lookups here.
     */
    public ParcelVodDetailList getQueryAboutList(String simpleSpell, String area, String act,
            String name, String categoryCode, int page, int rows, int videoid) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            JsonStr = RedisUtil
                    .getRedisKey("getQueryAboutVodList:" + simpleSpell + ":" + area + ":" + act + ":"
                            + name + ":" + categoryCode + ":" + page + ":" + rows + ":" + videoid, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/queryAboutList");
                JSONObject object = new JSONObject();
                try {
                    // act is sent as actor and name as vodName; every other field keeps its
                    // argument name, and null strings drop their keys from the body.
                    object.put("simpleSpell", simpleSpell);
                    object.put("area", area);
                    object.put("actor", act);
                    object.put("vodName", name);
                    object.put("categoryCode", categoryCode);
                    object.put("page", page);
                    object.put("rows", rows);
                    object.put("videoid", videoid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                // Returns null without logging when the POST gives no bytes; nothing is cached and
                // jedis is still closed by the finally block.
                if (null == relByte) {
                    return null;
                }
                RedisUtil.setExRedisValue("getQueryAboutVodList:" + simpleSpell + ":" + area + ":" + act
                        + ":" + name + ":" + categoryCode + ":" + page + ":" + rows + ":" + videoid, 10 * 60,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        return mVodParser.parseVodList(relByte);
    }

    /**
     * Follows the same cache-then-post flow but returns a ParcelCommentRetun, parsed by a new
     * JsonUtilParser instead of the shared VOD parser.
     */
    public ParcelCommentRetun getQueryCategoryNameListByVod(int videoid) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // videoid is appended with no separator, so 42 gives
            // "getQueryCategoryNameListByVod42".
            JsonStr = RedisUtil.getRedisKey("getQueryCategoryNameListByVod" + videoid, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/vod/queryCategoryNameListByVod");
                JSONObject object = new JSONObject();
                try {
                    object.put("videoid", videoid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    APILogUtil.d(TAG, "getQueryCategoryNameListByVod http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getQueryCategoryNameListByVod" + videoid, 10 * 60,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // A new JsonUtilParser is created for each call; it parses cached and fresh bytes alike.
        return new JsonUtilParser().parseCommentRel(relByte);
    }

    public ParcelCommentRetun getVideoPlayUrl(String token, String mac, String type, int id) {

        Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // The key includes token, mac, type and id, so each combination has its own entry. For
            // example, token "t", mac "m", type "vod" and id 5 give "getVideoPlayUrl:t:m:vod:5".
            JsonStr = RedisUtil.getRedisKey("getVideoPlayUrl:" + token + ":" + mac + ":" + type + ":" + id, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append(
                        "/video/play");
                JSONObject object = new JSONObject();
                try {
                    object.put("token", token);
                    object.put("mac", mac);
                    object.put("type", type);
                    object.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());
                if (null == relByte) {
                    APILogUtil.d(TAG, "getVideoPlayUrl http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getVideoPlayUrl:" + token + ":" + mac + ":" + type + ":" + id, 10 * 60,
                        new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Uses a fresh JsonUtilParser for each call, the same way getQueryCategoryNameListByVod
        // does.
        return new JsonUtilParser().parseCommentRel(relByte);
    }

    /**
     * Declares throws Exception, so callers must catch or declare it, even though the
     * UnsupportedEncodingException inside is caught and printed here.
     */
    public ParcelVodDetailInfo getType(String assetID) throws Exception{
    	Jedis jedis = RedisUtil.getRedis();
        byte[] relByte = null;
        try {
            String JsonStr = null;
            // "getType" is followed directly by assetID: "A1" gives "getTypeA1" and a null assetID
            // gives "getTypenull".
            JsonStr = RedisUtil.getRedisKey("getType"+ assetID, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
            	StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL)
						.append("/vod/getType");
				JSONObject object = new JSONObject();
				try {
					// A null assetID removes the key, so the POST body becomes {}.
					object.put("assetID", assetID);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
						object.toString().getBytes());
				if (null == relByte) {
					APILogUtil.d(TAG, "getType http post error!");
					return null;
				}
				RedisUtil.setExRedisValue("getType" + assetID, 10 * 60,
						new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Parsed by the shared parser's parseType, which returns a single ParcelVodDetailInfo
        // rather than a list.
        return mVodParser.parseType(relByte);
    }
}
