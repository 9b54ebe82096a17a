/*
 * Fetches series listings, content pages and detail records for the client. Each public method
 * builds a JSON request body from its arguments, posts it through OTTHttpUtil to a path under
 * JsonUtils.HTTP_REQUEST_URL, and passes the response bytes to JsonSeriesParser to get a
 * ParcelSeriesList. Every method except getSeriesDetail first reads a Redis key made from the
 * method name and its arguments. On a hit it uses the cached text. On a miss it stores the fresh
 * response under that same key. The Jedis connection is taken before the try block and released in
 * finally, so it is returned even when a failed post exits early with null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelSeriesList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

public class JsonSeriesImp {

    private static final String TAG = "JsonSeriesImp";
    /**
     * Created once in the constructor and shared by every request method of this instance.
     */
    private OTTHttpUtil mOTTHttpUtil;
    /**
     * Turns raw response bytes into ParcelSeriesList objects, both for cached text and for fresh
     * responses.
     */
    private JsonSeriesParser mSeriesParser;

    public JsonSeriesImp() {
        mOTTHttpUtil = new OTTHttpUtil();
        mSeriesParser = new JsonSeriesParser();
    }

    /**
     * @param title
     *            //搜索标题
     * @param page
     *            //页数
     * @param rows
     *            //条数
     * @param categoryId
     *            //板块id
     * @return
     */
    public ParcelSeriesList getSeriesList(String title, int page, int rows,
            int categoryId, String recommendType, String recommendModel) {

        // Ends up holding either the re-encoded cached text or the fresh response body;
        // parseSeriesList receives it either way.
        byte[] relByte = null;
        // Taken outside the try so the finally block can release it on every exit path, including
        // the early null return.
        Jedis jedis = RedisUtil.getRedis();
        try {
            // The cache key is the method name and every argument joined with ":", so title "a1"
            // with page 2 and title "a" with page 12 give "getSeriesList:a1:2..." and
            // "getSeriesList:a:12...".
            String JsonStr = RedisUtil.getRedisKey("getSeriesList:" + title + ":" + page + ":" + rows
                    + ":" + categoryId + ":" + recommendType + ":" + recommendModel, jedis);
            // An empty cached string counts as a miss, so the server is asked again and the entry
            // is overwritten.
            if (JsonStr != null && !JsonStr.isEmpty()) {
                // The text was stored by decoding the response as UTF-8, so encoding it back as
                // UTF-8 gives the parser the same bytes a fresh response would have.
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/seriesList");

                JSONObject object = new JSONObject();
                try {
                    // A null or empty title is left out of the body, but it still shapes the key:
                    // title null gives the segment "null" and an empty title gives "::", so the
                    // two are cached apart even though they send the same request.
                    if (title != null && !title.isEmpty()) {
                        object.put("title", title);
                    }
                    // A negative value means "not given" and is omitted from the body; page -1
                    // still puts "-1" into the cache key, so it never shares an entry with page 0.
                    if (page >= 0) {
                        object.put("page", page);
                    }

                    if (rows >= 0) {
                        object.put("rows", rows);
                    }
                    if (categoryId >= 0) {
                        object.put("categoryId", categoryId);
                    }

                    // These two are sent without any null or empty check, unlike title.
                    object.put("recommendType", recommendType);
                    object.put("recommendModel", recommendModel);

                } catch (JSONException e) {
                    // If a put fails, the request is still sent with whatever fields were added
                    // before the failure.
                    e.printStackTrace();
                }

                // The body is the JSON text of the object, turned into bytes.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                // A null result means the post failed. Returning here skips the cache write, so a
                // failure is never stored, and the finally block still closes the connection.
                if (null == relByte) {
                    APILogUtil.d(TAG, "getSeriesList http post error!");
                    return null;
                }
                // The response is decoded to text and stored under the same key expression used
                // for the read above, with an expiry argument of 600.
                RedisUtil.setExRedisValue("getSeriesList:" + title + ":" + page
                        + ":" + rows + ":" + categoryId + ":" + recommendType + ":" + recommendModel,
                        600, new String(relByte,
                                "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected; if it ran,
            // the method would fall through and parse whatever relByte holds.
            e.printStackTrace();
        } finally {
            // Closing is guarded because the connection may be null.
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // Reached on both a cache hit and a successful fetch; the early null return bypasses the
        // parser.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * 免费卡通
     * @param name
     * @param page
     * @param rows
     * @return
     */
    public ParcelSeriesList getFreeSeriesList(String name, int page, int rows){
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {
            // The key holds name, page and rows. For example, name "x", page 0 and rows 20 gives
            // "getFreeSeriesList:x:0:20".
            String JsonStr = RedisUtil.getRedisKey("getFreeSeriesList:" + name
                    + ":" + page + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/freeSeriesList");

                JSONObject object = new JSONObject();
                try {
                    // Unlike title in getSeriesList, name is put with no null or empty check.
                    object.put("name", name);
                    if (page >= 0) {
                        object.put("page", page);
                    }

                    if (rows >= 0) {
                        object.put("rows", rows);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The request goes to /series/freeSeriesList and carries name plus any
                // non-negative page and rows.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG, "getFreeSeriesList http post error!");
                    // Same early exit as the other cached methods: nothing is cached, and the
                    // connection is released by finally.
                    return null;
                }
                RedisUtil.setExRedisValue("getFreeSeriesList:" + name
                        + ":" + page + ":" + rows, 600, new String(relByte,
                        "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // Uses the same list parser as getSeriesList, so both endpoints are expected to return the
        // same response layout.
        return mSeriesParser.parseSeriesList(relByte);
    }


    /**
     * Combines up to seven filters into one request. Any negative id, page or rows, and a null or
     * empty typeSort, are dropped from the body but still appear in the cache key.
     */
    public ParcelSeriesList getFilterSeriesList(String typeSort,
            int category_id, int area_id, int time_id, int page, int rows, int category_label_id) {

        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {
            // The seven arguments are joined with ":", so for example category_id 1 with area_id
            // 23 and category_id 12 with area_id 3 keep apart.
            String JsonStr = RedisUtil.getRedisKey("getFilterSeriesList:" + typeSort + ":" + category_id
                    + ":" + area_id + ":" + time_id + ":" + page + ":" + rows + ":" + category_label_id,
                    jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/filterSeriesList");

                JSONObject object = new JSONObject();
                try {
                    // typeSort follows the same rule as title: it is omitted only when null or
                    // empty.
                    if (typeSort != null && !typeSort.isEmpty()) {
                        object.put("typeSort", typeSort);
                    }
                    if (page >= 0) {
                        object.put("page", page);
                    }

                    if (rows >= 0) {
                        object.put("rows", rows);
                    }
                    // For example, category_id -1 with area_id 5 sends area_id but no category_id,
                    // and the key reads "...:-1:5:...".
                    if (category_id >= 0) {
                        object.put("category_id", category_id);
                    }

                    if (area_id >= 0) {
                        object.put("area_id", area_id);
                    }

                    if (time_id >= 0) {
                        object.put("time_id", time_id);
                    }
                    // category_label_id is the last key segment, so it has to stay last in both
                    // the read key and the write key.
                    if (category_label_id >= 0) {
                        object.put("category_label_id", category_label_id);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Posts to /series/filterSeriesList; the field names in the body keep their
                // underscore spelling.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getFilterSeriesList http post error!");
                    return null;
                }
                // The write key repeats the read key's argument order; any reordering would make
                // every later read miss.
                RedisUtil.setExRedisValue("getFilterSeriesList:" + typeSort + ":" + category_id
                        + ":" + area_id + ":" + time_id + ":" + page + ":" + rows + ":" + category_label_id,
                        600, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // Parses the filtered result with the same list parser as the other list queries.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * 查询动漫电影详情
     * 
     * @param id
     *            id
     * @return
     */
    public ParcelSeriesList getSeriesContent(int id, int page, int rows) {
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {

            // The content page is keyed by id, page and rows only.
            String JsonStr = RedisUtil.getRedisKey("getSeriesContent:" + id
                    + ":" + page + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/seriesContent");

                JSONObject object = new JSONObject();

                try {
                    // Here the id is also optional: a negative id is left out of the body.
                    if (id >= 0) {
                        object.put("id", id);
                    }
                    if (page >= 0) {
                        object.put("page", page);
                    }
                    if (rows >= 0) {
                        object.put("rows", rows);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A failed post returns null below; a success is cached for later calls with the
                // same id, page and rows.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getSeriesContent http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getSeriesContent:" + id + ":" + page
                        + ":" + rows, 600, new String(relByte,
                        "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // The parsed content comes back as a ParcelSeriesList, just like the list queries.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * 详情界面
     * 
     * @param id
     * @param token
     * @return
     */
    public ParcelSeriesList getSeriesDetail(int id, String token) {
        // No Redis lookup happens here, so every call posts to the server and nothing is cached.
        byte[] relByte = null;
        StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
        url.append("/series/seriesDetail");

        JSONObject object = new JSONObject();

        try {
            // id and token are always put, whatever their values; no negative or null check
            // applies.
            object.put("id", id);
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null result is logged and returned as null right away, since there is no connection to
        // release.
        relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object
                .toString().getBytes());

        if (null == relByte) {
            APILogUtil.d(TAG,
                    "getSeriesDetail http post error!");
            return null;
        }

        // Uses parseSeriesDetail instead of parseSeriesList, so the detail response is parsed with
        // its own layout.
        return mSeriesParser.parseSeriesDetail(relByte);
    }

    /**
     * @param id
     *            //系列id
     * @param page
     *            //页数
     * @param rows
     *            //条数
     * @return
     */
    public ParcelSeriesList getSeriesResource(int id, int page, int rows) {

        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {

            // Key segments are id, page and rows, in that order.
            String JsonStr = RedisUtil.getRedisKey("getSeriesResource:" + id
                    + ":" + page + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/seriesResource");

                JSONObject object = new JSONObject();

                try {
                    // All three values are sent as given, negatives included, unlike the filtered
                    // fields in the list methods.
                    object.put("id", id);
                    object.put("page", page);
                    object.put("rows", rows);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Posts to /series/seriesResource; a success is cached below under the key read
                // above.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getSeriesResource http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getSeriesResource:" + id + ":" + page
                        + ":" + rows, 600, new String(relByte,
                        "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // The resources are parsed as a list, so a paged result comes back as a ParcelSeriesList.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * @param id
     *            //系列id
     * @param page
     *            //页数
     * @param rows
     *            //条数
     * @return
     */
    public ParcelSeriesList getArtsSeries(int id, int page, int rows) {
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {

            // Cached under its own prefix, so an id and page shared with getSeriesResource do not
            // collide.
            String JsonStr = RedisUtil.getRedisKey("getArtsSeries:" + id + ":" + page
                    + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/getArtsSeries");

                JSONObject object = new JSONObject();

                try {
                    // As in getSeriesResource, id, page and rows are sent without range checks.
                    object.put("id", id);
                    object.put("page", page);
                    object.put("rows", rows);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Posts to /series/getArtsSeries; only a non-null response reaches the cache
                // write.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getArtsSeries http post error!");
                    return null;
                }
                RedisUtil.setExRedisValue("getArtsSeries:" + id + ":" + page + ":" + rows,
                        600, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Reached after a cache hit or a successful fetch.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * Like getSeriesResource, but it also sends a token, which becomes part of the cache key.
     */
    public ParcelSeriesList getSeriesResourceAndPlay(int id, int page, int rows, String token) {
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {
            // Because the token is a key segment, each token gets its own entry; a null token
            // gives the segment "null".
            String JsonStr = RedisUtil.getRedisKey("getSeriesResourceAndPlay:" + id + ":" + page
                    + ":" + rows + ":" + token, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/seriesResourceAndPlay");

                JSONObject object = new JSONObject();

                try {
                    // All four values are put unconditionally.
                    object.put("id", id);
                    object.put("page", page);
                    object.put("rows", rows);
                    object.put("token", token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getSeriesResource http post error!");
                    return null;
                }
                // The write key must end with the token, exactly as the read key does.
                RedisUtil.setExRedisValue("getSeriesResourceAndPlay:" + id + ":" + page + ":" + rows + ":" + token,
                        600, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // The response is parsed as a list, like the other resource queries.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * 获取板块下免费卡通列表
     * @param categoryId 分类id
     * @param page 页码
     * @param rows 每页多少条
     */
    public ParcelSeriesList getFreeSeriesListByCategoryId(String categoryId, int page, int rows) {
        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {
            // categoryId is a String here, so it is put into the key and the body as given, with
            // no range check.
            String JsonStr = RedisUtil.getRedisKey("getFreeSeriesListByCategoryId:" + categoryId + ":" + page
                    + ":" + rows, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/getFreeSeriesListByCategoryId");

                JSONObject object = new JSONObject();

                try {
                    // Sent as a JSON string rather than a number, because of the parameter type.
                    object.put("categoryId", categoryId);
                    object.put("page", page);
                    object.put("rows", rows);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG,
                            "getSeriesResource http post error!");
                    return null;
                }
                // The key repeats the categoryId, page and rows segments in read order.
                RedisUtil.setExRedisValue("getFreeSeriesListByCategoryId:" + categoryId + ":" + page + ":" + rows,
                        600, new String(relByte, "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }
        // Parsed with the same list parser as getFreeSeriesList.
        return mSeriesParser.parseSeriesList(relByte);
    }

    /**
     * @param title
     *            //搜索标题
     * @param page
     *            //页数
     * @param rows
     *            //条数
     * @param categoryId
     *            //板块id
     * @return
     */
    public ParcelSeriesList getSeriesListToMango(String title, int page, int rows,
                                            int categoryId, String recommendType, String recommendModel) {

        byte[] relByte = null;
        Jedis jedis = RedisUtil.getRedis();
        try {
            // The argument handling matches getSeriesList, but the key prefix and the endpoint
            // differ, so the two methods never share cached entries.
            String JsonStr = RedisUtil.getRedisKey("getSeriesListToMango:" + title + ":" + page + ":" + rows
                    + ":" + categoryId + ":" + recommendType + ":" + recommendModel, jedis);
            if (JsonStr != null && !JsonStr.isEmpty()) {
                relByte = JsonStr.getBytes("UTF-8");
            } else {
                StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL);
                url.append("/series/seriesListToMango");

                JSONObject object = new JSONObject();
                try {
                    // The same omission rules as getSeriesList apply: a null or empty title and
                    // any negative number are dropped from the body.
                    if (title != null && !title.isEmpty()) {
                        object.put("title", title);
                    }
                    if (page >= 0) {
                        object.put("page", page);
                    }

                    if (rows >= 0) {
                        object.put("rows", rows);
                    }
                    if (categoryId >= 0) {
                        object.put("categoryId", categoryId);
                    }

                    // As in getSeriesList, recommendType and recommendModel are sent unchecked.
                    object.put("recommendType", recommendType);
                    object.put("recommendModel", recommendModel);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Posts to /series/seriesListToMango.
                relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(),
                        object.toString().getBytes());

                if (null == relByte) {
                    APILogUtil.d(TAG, "getSeriesList http post error!");
                    return null;
                }
                // This write must use the same key expression as the read at the top of the
                // method.
                RedisUtil.setExRedisValue("getSeriesListToMango:" + title + ":" + page
                        + ":" + rows + ":" + categoryId + ":" + recommendType + ":" + recommendModel,
                        600, new String(relByte,
                                "UTF-8"), jedis);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (null != jedis) {
                RedisUtil.closeJedis(jedis);
            }
        }

        // Reached on a hit or after a successful fetch and cache write.
        return mSeriesParser.parseSeriesList(relByte);
    }
}
