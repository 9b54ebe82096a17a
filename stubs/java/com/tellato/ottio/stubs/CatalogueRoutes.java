package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: the VOD, category, search, notice and usage-log paths, answered
 * from the seed tables "vods", "categories", "searchLog" and "notices"; the logs are stored in
 * "viewLogs" and "saveLogs".
 */
class CatalogueRoutes {

	static void register(StandInBackEnd b) {
		b.route("/vod/vodDetails", req -> {
			JSONObject vod = find(b.table("vods"), "id", intOf(req, "id", -1));
			if (vod == null) {
				return status(-1, "no such vod");
			}
			JSONObject reply = ok();
			reply.put("buyStatus", b.isPaid(req.optString("token")) ? 1 : 0);
			reply.put("data", vod);
			return reply;
		});
		b.route("/vod/contentList", req -> {
			String title = textOf(req, "title");
			int categoryId = intOf(req, "categoryId", -1);
			return list(select(b.table("vods"), vod -> (title == null || vod.optString("title").contains(title))
					&& (categoryId < 0 || vod.optInt("category_id") == categoryId)), req);
		});
		b.route("/vod/filterContentList", req -> {
			List<JSONObject> vods = select(b.table("vods"), vod -> sameWhenGiven(req, "category_id", vod, "category_id")
					&& sameWhenGiven(req, "area_id", vod, "area_id") && sameWhenGiven(req, "time_id", vod, "time_id"));
			return list(byTypeSort(vods, req), req);
		});
		b.route("/vod/recommendedBit", req -> list(recommended(b, req, null), req));
		b.route("/vod/recommendedBitSEC", req -> list(recommended(b, req, req.optString("category_type")), req));
		b.route("/vodCategory/getCategoryByParentId", req -> {
			int pid = intOf(req, "pid", 0);
			return list(sortBy(select(b.table("categories"), category -> category.optInt("pid") == pid), "sort"), req);
		});
		b.route("/vod/queryAboutVodList", req -> {
			List<String> categoryIds = idList(req.optString("category_ids"));
			List<String> personIds = idList(req.optString("person_ids"));
			int videoId = intOf(req, "videoid", -1);
			return list(select(b.table("vods"), vod -> vod.optInt("id") != videoId
					&& (shares(vod.optJSONArray("category_ids"), categoryIds)
							|| shares(vod.optJSONArray("person_ids"), personIds))), req);
		});
		b.route("/vod/queryAboutList", req -> {
			int videoId = intOf(req, "videoid", -1);
			return list(select(b.table("vods"), vod -> vod.optInt("id") != videoId
					&& containsWhenGiven(req, "simpleSpell", vod, "simpleSpell") && containsWhenGiven(req, "area", vod, "area")
					&& containsWhenGiven(req, "actor", vod, "actor") && containsWhenGiven(req, "vodName", vod, "title")
					&& containsWhenGiven(req, "categoryCode", vod, "categoryCode")), req);
		});
		b.route("/vod/queryCategoryNameListByVod", req -> {
			JSONObject vod = find(b.table("vods"), "id", intOf(req, "videoid", -1));
			if (vod == null) {
				return status(-1, "no such vod");
			}
			List<String> names = new ArrayList<String>();
			for (JSONObject category : select(b.table("categories"),
					category -> shares(vod.getJSONArray("category_ids"), Arrays.asList(category.optString("id"))))) {
				names.add(category.getString("name"));
			}
			return ok().put("data", String.join(",", names));
		});
		b.route("/video/play", req -> {
			JSONObject vod = find(b.table("vods"), "id", intOf(req, "id", -1));
			if (vod == null) {
				return status(-1, "no such vod");
			}
			return ok().put("url", b.url() + vod.getString("path") + "?token=" + req.optString("token"));
		});
		b.route("/vod/getType", req -> {
			JSONObject vod = find(b.table("vods"), "assetID", req.optString("assetID"));
			if (vod == null) {
				return status(-1, "no such asset");
			}
			return new JSONObject().put("templateModel", vod.getString("template_model")).put("id", vod.getInt("id"));
		});

		b.route("/category/getFirstCategory", req -> {
			List<JSONObject> roots = new ArrayList<JSONObject>();
			for (JSONObject category : sortBy(select(b.table("categories"), category -> category.optInt("pid") == 0), "sort")) {
				roots.add(new JSONObject(category.toString()).put("parent_id", category.getInt("pid"))
						.put("code", category.getString("categoryCode")).put("category_code", category.getString("categoryCode")));
			}
			return list(roots, req);
		});
		b.route("/category/getVideoByCateId", req -> {
			String categoryId = req.optString("categoryId");
			return list(searchItems(select(b.table("vods"),
					vod -> shares(vod.getJSONArray("category_ids"), Arrays.asList(categoryId)))), req);
		});
		b.route("/search/index", req -> {
			String name = req.optString("name");
			return list(searchItems(select(b.table("vods"), vod -> vod.optString("title").contains(name)
					&& sameTextWhenGiven(req, "type", vod, "type")
					&& sameTextWhenGiven(req, "category_code", vod, "categoryCode"))), req);
		});
		b.route("/search/log", req -> {
			List<JSONObject> hits = select(b.table("searchLog"), hit -> sameTextWhenGiven(req, "type", hit, "type")
					&& sameTextWhenGiven(req, "category_code", hit, "category_code"));
			Collections.sort(hits, (x, y) -> y.optInt("count") - x.optInt("count"));
			return list(hits, req);
		});
		b.route("/search/comein", req -> {
			int cid = intOf(req, "cid", -1);
			String type = req.optString("type");
			List<JSONObject> found = select(b.table("searchLog"), hit -> hit.optInt("cid") == cid && hit.optString("type").equals(type));
			if (!found.isEmpty()) {
				found.get(0).put("count", found.get(0).getInt("count") + 1);
				return ok();
			}
			JSONObject vod = find(b.table("vods"), "id", cid);
			if (vod == null) {
				return status(-1, "no such vod");
			}
			b.table("searchLog").put(new JSONObject().put("id", b.table("searchLog").length() + 1).put("cid", cid)
					.put("type", type).put("category_code", vod.getString("categoryCode"))
					.put("title", vod.getString("title")).put("count", 1));
			return ok();
		});
		b.route("/notice/getNoticeList", req -> {
			JSONArray notices = b.table("notices");
			JSONObject reply = new JSONObject().put("num", String.valueOf(notices.length()));
			if (notices.length() > 0) {
				reply.put("noticeContent", notices.getJSONObject(notices.length() - 1).getString("noticeContent"));
			}
			return reply;
		});
		b.route("/log/viewLog", req -> store(b, "viewLogs", req));
		b.route("/log/saveLog", req -> store(b, "saveLogs", req));
	}

	/** Stores the request itself as a record of the table. */
	static JSONObject store(StandInBackEnd b, String table, JSONObject record) throws Exception {
		b.table(table).put(record);
		return ok();
	}

	/** Recommended VODs of the request's model and type, in the category type when one is given. */
	private static List<JSONObject> recommended(StandInBackEnd b, JSONObject req, String categoryType) throws Exception {
		return select(b.table("vods"), vod -> vod.optInt("isRecomment") == 1
				&& vod.optString("model").equals(req.optString("model")) && vod.optString("type").equals(req.optString("type"))
				&& (categoryType == null || vod.optString("categoryCode").equals(categoryType)));
	}

	/** VODs as search items. */
	private static List<JSONObject> searchItems(List<JSONObject> vods) throws Exception {
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject vod : vods) {
			JSONObject item = new JSONObject();
			for (String key : new String[] { "id", "category_id", "type", "title", "album_verpic", "album_small_verpic",
					"mark", "template_model", "create_time", "update_time", "description" }) {
				item.put(key, vod.get(key));
			}
			items.add(item.put("cid", vod.getInt("id")).put("category_code", vod.getString("categoryCode"))
					.put("c_name", vod.getString("categoryName")).put("number", vod.optString("number")));
		}
		return items;
	}

	/** "3,7" as ["3", "7"]; "" as []. */
	static List<String> idList(String ids) {
		List<String> list = new ArrayList<String>();
		for (String id : Arrays.asList(ids.split(","))) {
			if (!id.trim().isEmpty()) {
				list.add(id.trim());
			}
		}
		return list;
	}

	static boolean shares(JSONArray values, List<String> ids) {
		for (int i = 0; values != null && i < values.length(); i++) {
			if (ids.contains(values.optString(i))) {
				return true;
			}
		}
		return false;
	}

	static boolean sameWhenGiven(JSONObject req, String key, JSONObject item, String itemKey) {
		int value = intOf(req, key, -1);
		return value < 0 || item.optInt(itemKey) == value;
	}

	static boolean sameTextWhenGiven(JSONObject req, String key, JSONObject item, String itemKey) {
		String value = textOf(req, key);
		return value == null || item.optString(itemKey).equals(value);
	}

	private static boolean containsWhenGiven(JSONObject req, String key, JSONObject item, String itemKey) {
		String value = textOf(req, key);
		return value == null || item.optString(itemKey).contains(value);
	}

	/** Largest first by the key that the request's typeSort names; as they are without one. */
	static List<JSONObject> byTypeSort(List<JSONObject> items, JSONObject req) {
		String typeSort = textOf(req, "typeSort");
		if (typeSort != null) {
			Collections.sort(items, (x, y) -> compareValues(y.opt(typeSort), x.opt(typeSort)));
		}
		return items;
	}

	/** Numbers by value, anything else by its text. */
	private static int compareValues(Object x, Object y) {
		if (x instanceof Number && y instanceof Number) {
			return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
		}
		return String.valueOf(x).compareTo(String.valueOf(y));
	}
}
