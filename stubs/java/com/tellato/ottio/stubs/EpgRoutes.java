package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.StandInBackEnd.*;

/**
 * Part of the STAND-IN back end: the EPG and group-EPG paths, answered from the seed tables "epg"
 * and "groupEpg".
 */
class EpgRoutes {

	static void register(StandInBackEnd b) {
		b.route("/epg/getEpgByParentId", req -> {
			int parentId = intOf(req, "parentId", 0);
			return list(sortBy(select(b.table("epg"), epg -> epg.optInt("parentId") == parentId), "sort"), req);
		});
		b.route("/epg/epgList", req -> list(sortBy(select(b.table("epg"),
				epg -> epg.optString("model").equals(req.optString("model"))
						&& epg.optString("type").equals(req.optString("type"))), "sort"), req));
		b.route("/groupEpg/epgList", req -> list(sortBy(select(b.table("groupEpg"),
				entry -> entry.optString("model").equals(req.optString("model"))
						&& entry.optString("type").equals(req.optString("type"))), "sort"), req));
	}
}
