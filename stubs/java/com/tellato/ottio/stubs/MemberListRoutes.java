package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.AccountRoutes.now;
import static com.tellato.ottio.stubs.CatalogueRoutes.idList;
import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: favourites ("favorites") and play records ("playRecords"), kept
 * per token; the titles they show come from the "vods", "series" and "episodes" tables.
 */
class MemberListRoutes {

	static void register(StandInBackEnd b) {
		b.route("/favorites/addFavorites", req -> {
			String token = req.optString("token");
			String type = req.optString("type");
			int id = intOf(req, "favoritesId", -1);
			JSONObject title = "series".equals(type) ? find(b.table("series"), "id", id) : find(b.table("vods"), "id", id);
			if (title == null || !select(b.table("favorites"), favorite -> isFavorite(favorite, token, type, id)).isEmpty()) {
				return status(-1, "unknown title or already a favourite");
			}
			b.table("favorites").put(new JSONObject().put("id", b.table("favorites").length() + 1).put("token", token)
					.put("favoritesId", id).put("type", type).put("number", title.optInt("number", 1))
					.put("title", title.getString("title")).put("path", title.optString("path")).put("poster", title.getString("poster"))
					.put("createTime", now()).put("template_model", title.getString("template_model"))
					.put("categoryCode", title.getString("categoryCode"))
					.put("categoryName", title.optString("categoryName", title.optString("categroyName"))));
			return ok();
		});
		b.route("/favorites/deleteFavorites", req -> deleted(b.delete("favorites", favorite -> isFavorite(favorite,
				req.optString("token"), req.optString("type"), intOf(req, "favoritesId", -1)))));
		b.route("/favorites/deleteFavoritesByList", req -> {
			List<String> ids = idList(req.optString("favoritesIds"));
			return deleted(b.delete("favorites", favorite -> ofToken(favorite, req) && ids.contains(favorite.optString("favoritesId"))));
		});
		b.route("/favorites/clearFavorites", req -> {
			b.delete("favorites", favorite -> ofToken(favorite, req));
			return ok();
		});
		b.route("/favorites/getFavorites", req -> pagesList(newestFirst(select(b.table("favorites"),
				favorite -> ofToken(favorite, req))), req));

		b.route("/playRecord/addPlayRecord", req -> {
			String type = req.optString("type");
			int videoId = intOf(req, "videoId", -1);
			List<JSONObject> found = select(b.table("playRecords"), record -> ofToken(record, req)
					&& record.optInt("videoId") == videoId && record.optString("type").equals(type));
			if (!found.isEmpty()) {
				found.get(0).put("playTime", req.optString("playTime")).put("createDate", now());
				return ok();
			}
			JSONObject episode = "series".equals(type) ? find(b.table("episodes"), "id", videoId) : null;
			JSONObject title = episode != null ? find(b.table("series"), "id", episode.getInt("seriesId"))
					: find(b.table("vods"), "id", videoId);
			if (title == null) {
				return status(-1, "no such video");
			}
			b.table("playRecords").put(new JSONObject().put("id", b.table("playRecords").length() + 1)
					.put("token", req.optString("token")).put("videoId", videoId).put("type", type)
					.put("parent_id", episode == null ? 0 : episode.getInt("seriesId"))
					.put("number", episode == null ? 1 : episode.getInt("number"))
					.put("title", (episode == null ? title : episode).getString("title"))
					.put("path", (episode == null ? title : episode).getString("path")).put("poster", title.getString("poster"))
					.put("playTime", req.optString("playTime")).put("createDate", now())
					.put("template_model", title.getString("template_model")).put("categoryCode", title.getString("categoryCode"))
					.put("categoryName", title.optString("categoryName", title.optString("categroyName"))));
			return ok();
		});
		b.route("/playRecord/deletePlayRecords", req -> deleted(b.delete("playRecords", record -> ofToken(record, req)
				&& record.optString("type").equals(req.optString("type")) && record.optInt("videoId") == intOf(req, "videoId", -1))));
		b.route("/playRecord/deletePlayRecordsByList", req -> {
			List<String> ids = idList(req.optString("videoIds"));
			return deleted(b.delete("playRecords", record -> ofToken(record, req) && ids.contains(record.optString("videoId"))));
		});
		b.route("/playRecord/clearPlayRecord", req -> {
			b.delete("playRecords", record -> ofToken(record, req));
			return ok();
		});
		b.route("/playRecord/getPlayRecords", req -> pagesList(newestFirst(select(b.table("playRecords"),
				record -> ofToken(record, req))), req));
		b.route("/playRecord/getNearPlayRecord", req -> {
			int videoId = intOf(req, "videoId", -1);
			List<JSONObject> found = newestFirst(select(b.table("playRecords"), record -> ofToken(record, req)
					&& record.optString("type").equals(req.optString("type"))
					&& (record.optInt("videoId") == videoId || record.optInt("parent_id") == videoId)));
			return pagesList(found.subList(0, Math.min(1, found.size())), req);
		});
		b.route("/playRecord/getVideo", req -> {
			JSONObject last = lastPlayed(b, req.optString("token"), intOf(req, "parent_id", -1));
			if (last == null) {
				return status(-1, "nothing played");
			}
			return ok().put("videoId", last.getInt("videoId")).put("number", last.getInt("number"))
					.put("parent_id", last.getInt("parent_id"));
		});
	}

	private static boolean ofToken(JSONObject item, JSONObject req) {
		return item.optString("token").equals(req.optString("token"));
	}

	private static boolean isFavorite(JSONObject favorite, String token, String type, int id) {
		return favorite.optString("token").equals(token) && favorite.optString("type").equals(type)
				&& favorite.optInt("favoritesId") == id;
	}

	private static JSONObject deleted(int count) throws Exception {
		return count == 0 ? status(-1, "nothing to delete") : ok();
	}

	/** The token's newest play record under the parent, or null. */
	static JSONObject lastPlayed(StandInBackEnd b, String token, int parentId) throws Exception {
		List<JSONObject> found = newestFirst(select(b.table("playRecords"),
				record -> record.optString("token").equals(token) && record.optInt("parent_id") == parentId));
		return found.isEmpty() ? null : found.get(0);
	}

	/** By createTime or createDate, the newest first; the later stored first among equals. */
	private static List<JSONObject> newestFirst(List<JSONObject> items) {
		Collections.reverse(items);
		Collections.sort(items, (x, y) -> y.optString("createDate", y.optString("createTime"))
				.compareTo(x.optString("createDate", x.optString("createTime"))));
		return items;
	}
}
