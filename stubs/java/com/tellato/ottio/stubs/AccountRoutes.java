package com.tellato.ottio.stubs;

import static com.tellato.ottio.stubs.StandInBackEnd.*;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.json.JSONObject;

/**
 * Part of the STAND-IN back end: a PLAIN STAND-IN for sign-in and billing, not a rebuilt service.
 * Members and recharge codes come from the seed tables "members" and "rechargeCodes"; a login
 * hands out a token ("sessions") that logout ends. Every order ("orders") is recorded UNPAID and
 * callbacks only note what they were told: /member/checkAuth and /member/inspectPackageIsPurchase
 * answer unpaid (-1) unless a test's own call to StandInBackEnd.markPaid marked the token.
 */
class AccountRoutes {
	private static final String[] MEMBER_INFO_INTS = { "id", "page", "rows", "loginCount" };
	private static final String[] MEMBER_INFO_TEXTS = { "token", "operatorId", "name", "password", "email", "realName",
			"mobile", "birthday", "birthdayString", "sex", "ipAddress", "lastLoginTime", "status", "area", "createTime",
			"memberLevelTypeName", "token_create_time", "token_expire_time", "mac", "title", "address" };

	static void register(StandInBackEnd b) {
		b.route("/apiLogin", req -> {
			List<JSONObject> found = select(b.table("members"), member -> member.optString("name").equals(req.optString("name"))
					&& member.optString("password").equals(req.optString("password")));
			if (found.isEmpty()) {
				return status(-1, "wrong name or password");
			}
			JSONObject member = found.get(0);
			String token = "token-" + member.getInt("id") + "-" + (b.table("sessions").length() + 1);
			b.table("sessions").put(new JSONObject().put("token", token).put("memberId", member.getInt("id"))
					.put("mac", req.optString("mac")).put("createTime", now()));
			member.put("loginCount", member.getInt("loginCount") + 1).put("lastLoginTime", now());
			return ok().put("token", token);
		});
		b.route("/apiLogin/logout", req -> {
			String token = req.optString("token");
			return b.delete("sessions", session -> session.optString("token").equals(token)) == 0
					? status(-1, "not signed in") : ok();
		});
		b.route("/member/register", req -> {
			String cardId = req.optString("cardId");
			if (cardId.isEmpty() || find(b.table("members"), "cardId", cardId) != null) {
				return status(-1, "card already registered");
			}
			b.table("members").put(new JSONObject().put("id", b.table("members").length() + 1).put("name", cardId)
					.put("password", "").put("cardId", cardId).put("mac", req.optString("mac")).put("status", "1")
					.put("createTime", now()).put("loginCount", 0).put("balance", 0));
			return ok();
		});
		b.route("/member/changeInfo", req -> {
			JSONObject member = memberOf(b, req);
			if (member == null) {
				return status(-1, "not signed in");
			}
			for (String key : new String[] { "name", "password", "email", "realName", "address", "birthdayString", "area", "mac" }) {
				if (req.has(key)) {
					member.put(key, req.getString(key));
				}
			}
			if (req.has("moblie")) {
				member.put("mobile", req.getString("moblie"));
			}
			return ok();
		});
		b.route("/member/recharge", req -> {
			JSONObject member = memberOf(b, req);
			JSONObject code = find(b.table("rechargeCodes"), "code", req.optString("code"));
			if (member == null || code == null || code.getBoolean("used")) {
				return status(-1, "unknown or used code");
			}
			code.put("used", true);
			member.put("balance", member.getInt("balance") + code.getInt("amount"));
			bill(b, member, 0, "recharge", code.getInt("amount"), "recharge " + code.getString("code"));
			return ok();
		});
		b.route("/buy/memberInfo", req -> {
			JSONObject session = sessionOf(b, req);
			JSONObject member = session == null ? null : find(b.table("members"), "id", session.getInt("memberId"));
			JSONObject data = new JSONObject();
			for (String key : MEMBER_INFO_INTS) {
				data.put(key, member == null ? 0 : member.optInt(key));
			}
			for (String key : MEMBER_INFO_TEXTS) {
				data.put(key, member == null ? "" : member.optString(key));
			}
			if (member == null) {
				return status(-1, "not signed in").put("data", data);
			}
			data.put("token", session.getString("token")).put("token_create_time", session.getString("createTime"))
					.put("token_expire_time", "");
			return ok().put("data", data);
		});
		b.route("/member/order", req -> {
			JSONObject member = memberOf(b, req);
			if (member == null) {
				return status(-1, "not signed in");
			}
			return list(select(b.table("orders"), order -> order.getInt("member_id") == member.getInt("id")), req);
		});
		b.route("/log/billLog", req -> {
			JSONObject member = memberOf(b, req);
			if (member == null) {
				return status(-1, "not signed in").put("total", 0).put("page", intOf(req, "page", 1));
			}
			return list(select(b.table("bills"), bill -> bill.getInt("member_id") == member.getInt("id")), req);
		});
		b.route("/log/actionLog", req -> CatalogueRoutes.store(b, "actionLogs", req));

		b.route("/buy/product", req -> order(b, req, intOf(req, "product_id", 0), null));
		b.route("/buy/saveOneProduct", req -> order(b, req, intOf(req, "product_id", 0), null));
		b.route("/buy_gz/product", req -> order(b, req, intOf(req, "product_id", 0), null));
		b.route("/buy_gz/underOrders", req -> {
			JSONObject product = find(b.table("packages"), "bind_product_id", req.optString("bind_product_id"));
			JSONObject reply = order(b, req, product == null ? 0 : product.getInt("id"), req.optString("bind_product_id"));
			if (reply.getInt("errorCode") == 0) {
				find(b.table("orders"), "order_id", reply.getString("orderNo"))
						.put("start_time", req.optString("exp_begin_time")).put("end_time", req.optString("exp_end_time"));
			}
			return reply;
		});

		b.route("/buy/payBack", req -> {
			JSONObject order = find(b.table("orders"), "order_id", req.optString("orderNum"));
			if (order == null) {
				return status(-1, "no such order");
			}
			order.put("order_status", "payBack " + req.optString("status")).put("update_time", now());
			return ok();
		});
		b.route("/buy/updatePayOrderIdByOrderId", req -> {
			JSONObject order = find(b.table("orders"), "order_id", req.optString("orderNum"));
			if (order == null) {
				return status(-1, "no such order");
			}
			order.put("payment_order_id", req.optString("paymentOrderId")).put("update_time", now());
			return ok();
		});
		b.route("/buy_gz/payBack", req -> changeOrders(ordersOf(b, req, "payment_order_id", req.optString("payment_order_id")),
				"payBack " + req.optString("status")));
		b.route("/buy/oflineProduct", req -> {
			List<JSONObject> orders = ordersOf(b, req, "bind_product_id", req.optString("bindProductId"));
			for (JSONObject order : orders) {
				order.put("autoOrder", req.optString("autoOrder"));
			}
			return changeOrders(orders, "offline");
		});
		b.route("/buy/unsubscribe", req -> changeOrders(ordersOf(b, req, "bind_product_id", req.optString("bindProductId")),
				"unsubscribed"));
		b.route("/buy_gz/unsubscribe", req -> changeOrders(ordersOf(b, req, "product_id", req.optString("product_id")),
				"unsubscribed " + req.optString("status")));
		b.route("/buy/addPurchaseRecords", req -> purchase(b, req));
		b.route("/buy_gz/addPurchaseRecords", req -> purchase(b, req));

		b.route("/member/checkAuth", req -> entitlement(b, req));
		b.route("/member/inspectPackageIsPurchase", req -> entitlement(b, req));
	}

	/** The member of the request's token, or null when the token is not signed in. */
	static JSONObject memberOf(StandInBackEnd b, JSONObject req) throws Exception {
		JSONObject session = sessionOf(b, req);
		return session == null ? null : find(b.table("members"), "id", session.getInt("memberId"));
	}

	private static JSONObject sessionOf(StandInBackEnd b, JSONObject req) throws Exception {
		String token = req.optString("token");
		return token.isEmpty() ? null : find(b.table("sessions"), "token", token);
	}

	/** Records an UNPAID order of the token's member; the reply carries its orderNo. */
	private static JSONObject order(StandInBackEnd b, JSONObject req, int productId, String bindProductId) throws Exception {
		JSONObject member = memberOf(b, req);
		if (member == null) {
			return status(-1, "not signed in");
		}
		JSONObject product = find(b.table("packages"), "id", productId);
		String orderNo = "ORD" + (1000 + b.table("orders").length() + 1);
		int price = intOf(req, "price", 0);
		b.table("orders").put(new JSONObject().put("id", b.table("orders").length() + 1).put("order_id", orderNo)
				.put("member_id", member.getInt("id")).put("member_name", member.optString("name"))
				.put("member_moblie", member.optString("mobile")).put("real_name", member.optString("realName"))
				.put("address", member.optString("address")).put("product_id", productId)
				.put("product_name", product == null ? "product " + productId : product.getString("name"))
				.put("bind_product_id", bindProductId != null ? bindProductId
						: product == null ? String.valueOf(productId) : product.getString("bind_product_id"))
				.put("product_price", price).put("order_amount", price).put("product_total", 1)
				.put("type", req.optString("type")).put("operator_id", member.optString("operatorId"))
				.put("payment_order_id", req.optString("payment_order_id")).put("payment_method", req.optString("payment_way"))
				.put("pay_status", "UNPAID").put("order_status", "created").put("payment_time", "")
				.put("create_time", now()).put("update_time", now()).put("start_time", "").put("end_time", "")
				.put("source", req.optString("source")).put("autoOrder", req.optString("autoOrder"))
				.put("videoId", req.optString("videoId")).put("videoType", req.optString("videoType")));
		return ok().put("orderNo", orderNo);
	}

	private static List<JSONObject> ordersOf(StandInBackEnd b, JSONObject req, String key, String value) throws Exception {
		JSONObject member = memberOf(b, req);
		return select(b.table("orders"), order -> member != null && order.getInt("member_id") == member.getInt("id")
				&& order.optString(key).equals(value));
	}

	/** Notes the new order status on the orders; -1 when there are none. */
	private static JSONObject changeOrders(List<JSONObject> orders, String orderStatus) throws Exception {
		if (orders.isEmpty()) {
			return status(-1, "no such order");
		}
		for (JSONObject order : orders) {
			order.put("order_status", orderStatus).put("update_time", now());
		}
		return ok();
	}

	private static JSONObject purchase(StandInBackEnd b, JSONObject req) throws Exception {
		JSONObject member = memberOf(b, req);
		if (member == null) {
			return status(-1, "not signed in");
		}
		bill(b, member, intOf(req, "product_id", 0), "purchase", intOf(req, "price", 0), "purchase record");
		return ok();
	}

	private static void bill(StandInBackEnd b, JSONObject member, int productId, String type, int price, String content)
			throws Exception {
		JSONObject product = find(b.table("packages"), "id", productId);
		b.table("bills").put(new JSONObject().put("id", b.table("bills").length() + 1).put("member_id", member.getInt("id"))
				.put("product_id", productId).put("price", price).put("balance", member.getInt("balance"))
				.put("operator_id", member.optString("operatorId")).put("member_name", member.optString("name"))
				.put("product_name", product == null ? "" : product.getString("name")).put("content", content)
				.put("type", type).put("cost", String.valueOf(price)).put("create_time", now())
				.put("start_time", now()).put("end_time", ""));
	}

	/** Unpaid (-1) unless a test's own call marked the token paid. */
	private static JSONObject entitlement(StandInBackEnd b, JSONObject req) throws Exception {
		return b.isPaid(req.optString("token")) ? ok() : status(-1, "unpaid");
	}

	static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}
}
