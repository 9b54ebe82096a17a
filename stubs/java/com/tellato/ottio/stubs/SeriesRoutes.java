package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.CatalogueRoutes.*;
import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: the series paths, answered from the seed tables "series" and
 * "episodes", with the token's play records ("playRecords") for playId and playRecord.
 */
class SeriesRoutes {

	static void register(StandInBackEnd b) {
		Route byTitleAndCategory = req -> {
			String title = textOf(req, "title");
			int categoryId = intOf(req, "categoryId", -1);
			return list(select(b.table("series"), series -> (title == null || series.optString("title").contains(title))
					&& (categoryId < 0 || series.optInt("category_id") == categoryId)), req);
		};
		b.route("/series/seriesList", byTitleAndCategory);
		b.route("/series/seriesListToMango", byTitleAndCategory);
		b.route("/series/freeSeriesList", req -> {
			String name = textOf(req, "name");
			return list(select(b.table("series"), series -> series.optInt("fee") == 0
					&& (name == null || series.optString("title").contains(name))), req);
		});
		b.route("/series/getFreeSeriesListByCategoryId", req -> list(select(b.table("series"),
				series -> series.optInt("fee") == 0 && series.optString("category_id").equals(req.optString("categoryId"))), req));
		b.route("/series/filterSeriesList", req -> {
			int label = intOf(req, "category_label_id", -1);
			List<JSONObject> found = select(b.table("series"), series -> sameWhenGiven(req, "category_id", series, "category_id")
					&& sameWhenGiven(req, "area_id", series, "area_id") && sameWhenGiven(req, "time_id", series, "time_id")
					&& (label < 0 || shares(series.getJSONArray("label_ids"), Arrays.asList(String.valueOf(label)))));
			return list(byTypeSort(found, req), req);
		});
		b.route("/series/seriesContent", req -> list(episodes(b, req, false), req));
		b.route("/series/seriesResource", req -> list(episodes(b, req, true), req));
		b.route("/series/getArtsSeries", req -> {
			List<JSONObject> issues = episodes(b, req, false);
			Collections.reverse(issues);
			return list(issues, req);
		});
		b.route("/series/seriesResourceAndPlay", req -> {
			JSONObject last = MemberListRoutes.lastPlayed(b, req.optString("token"), intOf(req, "id", -1));
			JSONObject reply = list(episodes(b, req, true), req);
			JSONArray data = reply.getJSONArray("data");
			for (int i = 0; last != null && i < data.length(); i++) {
				data.put(i, new JSONObject(data.getJSONObject(i).toString()).put("playId", last.getString("videoId")));
			}
			return reply;
		});
		b.route("/series/seriesDetail", req -> {
			int id = intOf(req, "id", -1);
			JSONObject series = find(b.table("series"), "id", id);
			if (series == null) {
				return status(-1, "no such series");
			}
			JSONObject reply = ok().put("total", 1).put("page", 1).put("comment", series.getInt("comments"));
			reply.put("playRecord", MemberListRoutes.lastPlayed(b, req.optString("token"), id) == null ? 0 : 1);
			return reply.put("data", series);
		});
	}

	/** The episodes of the request's series by number; only the playable ones when asked. */
	private static List<JSONObject> episodes(StandInBackEnd b, JSONObject req, boolean playable) throws Exception {
		int id = intOf(req, "id", -1);
		return sortBy(select(b.table("episodes"),
				episode -> episode.optInt("seriesId") == id && (!playable || episode.optInt("status") == 1)), "number");
	}
}
