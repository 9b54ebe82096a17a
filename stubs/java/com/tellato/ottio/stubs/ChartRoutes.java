package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: rankings, charts, circle stars and featured videos, answered from
 * the seed tables "ranks", "rankEntries" (a rank's VODs by place), "chartRecords", "circleStars"
 * and "featured".
 */
class ChartRoutes {

	static void register(StandInBackEnd b) {
		b.route("/rank/list", req -> ok().put("data", new JSONArray(sortBy(select(b.table("ranks"), rank -> true), "sort"))));
		b.route("/rank/resourceList", req -> {
			int rankId = intOf(req, "rank_id", -1);
			if (find(b.table("ranks"), "id", rankId) == null) {
				return status(-1, "no such rank");
			}
			JSONArray data = new JSONArray();
			for (JSONObject entry : sortBy(select(b.table("rankEntries"), entry -> entry.optInt("rank_id") == rankId), "sort")) {
				JSONObject vod = find(b.table("vods"), "id", entry.getInt("vodId"));
				data.put(new JSONObject().put("id", vod.getInt("id")).put("sort", entry.getInt("sort"))
						.put("content_id", vod.getInt("id")).put("number", vod.getInt("number"))
						.put("category", vod.getInt("category_id")).put("category_code", vod.getString("categoryCode"))
						.put("title", vod.getString("title")).put("poster", vod.getString("poster"))
						.put("album_verpic", vod.getString("album_verpic")).put("mark_img", vod.getString("mark"))
						.put("online_year", vod.getString("online_year")).put("actor", vod.getString("actor"))
						.put("director", vod.getString("director")).put("type", vod.getString("type"))
						.put("area", vod.getString("area")).put("grade", vod.getString("grade"))
						.put("description", vod.getString("description")));
			}
			return ok().put("data", data);
		});

		b.route("/chartRecord/getChartRecord", req -> {
			List<JSONObject> found = select(b.table("chartRecords"), record -> record.optInt("videoId") == intOf(req, "videoId", -1)
					&& record.optString("type").equals(req.optString("type")));
			if (found.isEmpty()) {
				return status(-1, "no such chart record");
			}
			JSONObject reply = new JSONObject();
			for (String key : new String[] { "title", "director", "type", "area", "description" }) {
				reply.put(key, found.get(0).getString(key));
			}
			return reply;
		});
		b.route("/chartRecord/getChartRecordList", req -> records(select(b.table("chartRecords"),
				record -> record.optString("type").equals(req.optString("type")))));
		b.route("/chartRecord/getChartList", req -> records(select(b.table("chartRecords"), record -> true)));

		b.route("/circle/getCircleStars", req -> {
			List<JSONObject> stars = select(b.table("circleStars"), star -> star.optInt("circleId") == intOf(req, "circleId", -1));
			Collections.sort(stars, (x, y) -> intOf(x, "sort", 0) - intOf(y, "sort", 0));
			return list(stars, req);
		});
		b.route("/featured/getVideoList", req -> {
			String actor = textOf(req, "actorName");
			return list(select(b.table("featured"), video -> actor == null || video.optString("actorName").equals(actor)), req);
		});
	}

	/** Chart records, the newest first, under "records". */
	private static JSONObject records(List<JSONObject> records) throws Exception {
		List<JSONObject> newest = new ArrayList<JSONObject>(records);
		Collections.sort(newest, (x, y) -> y.optString("createTime").compareTo(x.optString("createTime")));
		return new JSONObject().put("records", new JSONArray(newest));
	}
}
