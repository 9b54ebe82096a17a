package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.CatalogueRoutes.idList;
import static com.tellato.ottio.stubs.CatalogueRoutes.sameTextWhenGiven;
import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: packages, activities, albums and labels, answered from the seed
 * tables "packages", "activities", "activePackages", "specials", "specialContents" and "labels".
 * A package is "checked" only for a token that a test marked paid and whose member ordered it.
 */
class OfferRoutes {
	private static final String[] SPECIAL_FIELDS = { "title", "subTitle", "remark", "albumVerpic", "albumHorpic", "type",
			"poster", "createTime" };

	static void register(StandInBackEnd b) {
		b.route("/package/getPackagesAll", req -> packages(b, req));
		b.route("/package/getAllPackages", req -> packages(b, req));
		b.route("/package/getPackageById", req -> {
			List<JSONObject> found = select(b.table("packages"), pack -> pack.optString("id").equals(req.optString("id"))
					&& sameTextWhenGiven(req, "price", pack, "price")
					&& sameTextWhenGiven(req, "bindProductId", pack, "bind_product_id")
					&& sameTextWhenGiven(req, "bindFeeId", pack, "bind_fee_id"));
			if (found.isEmpty()) {
				return status(-1, "no such package");
			}
			JSONObject pack = found.get(0);
			return ok().put("data", new JSONObject().put("id", pack.getInt("id")).put("checked", 0)
					.put("price", pack.getString("price")).put("name", pack.getString("name"))
					.put("bindFeeId", pack.getString("bind_fee_id")).put("bindProductId", pack.getString("bind_product_id"))
					.put("description", pack.getString("description")).put("feeType", pack.getString("type"))
					.put("feeDay", pack.getString("day")));
		});

		b.route("/activity/epgList", req -> list(sortBy(select(b.table("activities"),
				activity -> activity.optString("model").equals(req.optString("model"))
						&& activity.optString("type").equals(req.optString("type"))), "sort"), req));
		b.route("/activity/getActivePackageList", req -> list(select(b.table("activePackages"), pack -> true), req));

		b.route("/special/specialList", req -> pagesList(select(b.table("specials"), special -> true), req));
		b.route("/special/specialContents", req -> {
			JSONObject special = find(b.table("specials"), "id", intOf(req, "specialId", -1));
			if (special == null) {
				return status(-1, "no such special");
			}
			return pagesList(select(b.table("specialContents"), content -> content.optInt("specialId") == special.getInt("id")), req)
					.put("poster", special.getString("poster")).put("albumVerpic", special.getString("albumVerpic"))
					.put("pageType", special.getString("pageType"));
		});
		b.route("/special/addSpecial", req -> {
			JSONArray specials = b.table("specials");
			int id = specials.length() == 0 ? 1 : specials.getJSONObject(specials.length() - 1).getInt("id") + 1;
			JSONObject special = new JSONObject().put("id", id).put("pageType", "album");
			specials.put(copySpecialFields(req, special));
			return ok().put("data", String.valueOf(id));
		});
		b.route("/special/updateSpecial", req -> {
			JSONObject special = find(b.table("specials"), "id", intOf(req, "id", -1));
			if (special == null) {
				return status(-1, "no such special");
			}
			copySpecialFields(req, special);
			return ok();
		});

		b.route("/label/labelList", req -> list(select(b.table("labels"), label -> label.optInt("group_id") == intOf(req, "group_id", -1)
				&& sameTextWhenGiven(req, "categoryCode", label, "categoryCode")
				&& sameTextWhenGiven(req, "timeType", label, "timeType")), req));
		b.route("/label/queryLabelIdsByNames", req -> {
			List<String> names = idList(URLDecoder.decode(req.optString("label_names"), "UTF-8"));
			List<String> ids = new ArrayList<String>();
			for (String name : names) {
				JSONObject label = find(b.table("labels"), "name", name);
				if (label != null) {
					ids.add(label.getString("id"));
				}
			}
			return ok().put("data", String.join(",", ids));
		});
	}

	/** Every package, checked for the token's own: paid (a test's mark) and ordered by its member. */
	private static JSONObject packages(StandInBackEnd b, JSONObject req) throws Exception {
		JSONObject member = AccountRoutes.memberOf(b, req);
		boolean paid = member != null && b.isPaid(req.optString("token"));
		JSONArray data = new JSONArray();
		for (JSONObject pack : select(b.table("packages"), pack -> true)) {
			boolean own = paid && !select(b.table("orders"), order -> order.getInt("member_id") == member.getInt("id")
					&& order.getInt("product_id") == pack.getInt("id")).isEmpty();
			data.put(new JSONObject(pack.toString()).put("checked", own ? 1 : 0));
		}
		return ok().put("data", data);
	}

	private static JSONObject copySpecialFields(JSONObject req, JSONObject special) throws Exception {
		for (String key : SPECIAL_FIELDS) {
			if (req.has(key)) {
				special.put(key, req.getString(key));
			}
		}
		return special;
	}
}
