/*
 * Client calls for the member, purchase, payment and logging endpoints under
 * JsonUtils.HTTP_REQUEST_URL. Each public method builds a JSON object from its arguments, posts it
 * through mOTTHttpUtil and turns the reply bytes into a parcel. Most replies go through
 * mUtilParser.parseCommentRel into a ParcelCommentRetun. Member info, orders and bills use the
 * matching mUserParser methods instead. Every method returns null when the post yields no bytes,
 * so callers can tell a failed transport apart from a server error carried inside a parsed parcel.
 * Only getMemberOrder checks Redis first, caching the raw reply for each token, device, page and
 * page size.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.acpi.APILogUtil;
import com.tellato.ottio.acpi.RedisUtil;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelUserBillList;
import com.tellato.ottio.aidl.ParcelUserInfo;
import com.tellato.ottio.aidl.ParcelUserOrderList;
import com.tellato.ottio.http.OTTHttpUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import redis.clients.jedis.Jedis;

/**
 * Keeps no per-user state: token and mac are passed into each call, so nothing from one request
 * carries over to the next through these fields.
 */
public class JsonUserImp {
	private static final String TAG = "JsonUserImp";
	
	/**
	 * The HTTP helper and the two parsers are created once in the constructor and never
	 * reassigned, so every request of an instance goes through the same three objects.
	 */
	private OTTHttpUtil mOTTHttpUtil;
	
	private JsonUserParser mUserParser;
	private JsonUtilParser mUtilParser;
	
	
	/**
	 * Each instance builds its own helper and parsers, so two instances of this class never share
	 * them.
	 */
	public JsonUserImp() {
		mOTTHttpUtil = new OTTHttpUtil();
		mUserParser = new JsonUserParser();
		mUtilParser = new JsonUtilParser();
	}

	/**
	 * Sends name, password and mac to /apiLogin. A null argument drops its key from the body,
	 * because org.json removes a key whose value is null instead of storing it.
	 */
	public ParcelCommentRetun login(String username, String password, String mac) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/apiLogin");
		JSONObject object = new JSONObject();
		// A JSONException from put is only printed. The request still goes out with whatever keys
		// were added before the failure, and every method below follows this pattern.
		try {
			object.put("name", username);
			object.put("password", password);
			object.put("mac", mac);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		// The body is the JSON text encoded with String.getBytes(), which uses the platform
		// default charset. The reply comes back as raw bytes for the parser.
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		// A null from the HTTP helper means no reply was obtained. It is logged under TAG and
		// returned as null rather than as a parcel, and the same check ends every method below.
		if (relByte == null) {
			APILogUtil.d(TAG, "login http post error!");
			return null;
		}
		// parseCommentRel turns the reply into the generic ParcelCommentRetun that most endpoints
		// here share.
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Posts token and mac to /apiLogin/logout, which sits under the same base path as login, and
	 * parses the reply the same way.
	 */
	public ParcelCommentRetun logout(String token, String mac) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/apiLogin/logout");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "logout http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	public ParcelUserOrderList getMemberOrder(String token, String mac, int page, int rows) {
		// The connection is held for the whole method and handed back in the finally block. That
		// includes the early return after a failed post.
		Jedis jedis = RedisUtil.getRedis();
		byte[] relByte = null;
		try {
			// The cache key joins the method name, token, mac, page and rows with ":". For
			// example, token "t", mac "m", page 1 and rows 20 give "getMemberOrder:t:m:1:20". A
			// change to this format orphans every entry already cached.
			String JsonStr = RedisUtil.getRedisKey("getMemberOrder:" + token + ":" + mac + ":" + page + ":" + rows, jedis);
			// An empty cached string counts as a miss, the same as an absent key, so it never
			// stops a fresh request.
			if (JsonStr == null || JsonStr.isEmpty()) {
				StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/order");
				
				JSONObject object = new JSONObject();
				try {
					object.put("token", token);
					object.put("mac", mac);
					object.put("page", page);
					object.put("rows", rows);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Runs only on a cache miss, so a hit never reaches the server within the expiry
				// window.
				relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
				if (relByte == null) {
					APILogUtil.d(TAG, "getMemberOrder http post error!");
					return null;
				}
				
				// The reply is stored only after a non-null post, decoded as UTF-8 under the same
				// key used for the lookup, with 10 * 60 = 600 as the expiry argument. A failed
				// post caches nothing, so the next call with the same arguments tries the server
				// again.
				RedisUtil.setExRedisValue("getMemberOrder:" + token + ":" + mac + ":" + page + ":" + rows, 10 * 60, new String(relByte, "UTF-8"), jedis);
			} else {
				// Encoding back as UTF-8 mirrors the decode done when storing, so a UTF-8 reply
				// reaches the parser as the same bytes whether it came from the cache or from the
				// server.
				relByte = JsonStr.getBytes("UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			// The JVM always provides UTF-8, so this catch should not be reached. If it is,
			// relByte keeps its current value and is still passed to the parser below.
			e.printStackTrace();
		} finally {
			// Guards the close, since RedisUtil.getRedis may have returned null.
			if (jedis != null) {
				RedisUtil.closeJedis(jedis);
			}
		}
		// Both cache paths end here. After a hit or a successful post, relByte holds the reply
		// bytes.
		return mUserParser.parseMemberOrder(relByte);
	}
	
	/**
	 * Posts the code together with token and mac to /member/recharge. The outcome comes back only
	 * as a ParcelCommentRetun.
	 */
	public ParcelCommentRetun recharge(String token, String mac, String code) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/recharge");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("code", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "recharge http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	@Deprecated
	public ParcelCommentRetun buyProduct(String token, String mac, int productid, String price, String type) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/product");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("product_id", productid);
			object.put("price", price);
			object.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	@Deprecated
	public ParcelCommentRetun buyActiveProduct(String token, String mac, int productid, String price, String type, String source) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/product");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("product_id", productid);
			object.put("price", price);
			object.put("type", type);
			object.put("source", source);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}

	/**
	 * Posts to /buy/product with buyProduct's keys plus source and autoOrder, each sent as given.
	 * A null autoOrder or source leaves that key out.
	 */
	public ParcelCommentRetun saveBuyProduct(String token, String mac, int productid, String price, String type, String source, String autoOrder) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/product");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("product_id", productid);
			object.put("price", price);
			object.put("type", type);
			object.put("source", source);
			object.put("autoOrder", autoOrder);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "saveBuyProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}

	/**
	 * Sends no mac, unlike the /buy/product calls. The body holds only token, bindProductId and
	 * autoOrder, posted to /buy/oflineProduct.
	 */
	public ParcelCommentRetun oflineProduct(String token,String bindProductId,String autoOrder) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/oflineProduct");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("bindProductId", bindProductId);
			object.put("autoOrder", autoOrder);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			// The log text names saveOflineProduct, so search the logs for that string when
			// tracing this method.
			APILogUtil.d(TAG, "saveOflineProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	/**
	 * Sends no token. The order is identified by orderNum and productCode, and status, totalPrice
	 * and timeUnit are forwarded as strings to /buy/payBack.
	 */
	public ParcelCommentRetun payBack(String status, String productCode, String orderNum, String totalPrice, String timeUnit) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/payBack");
		
		JSONObject object = new JSONObject();
		try {
			object.put("status", status);
			object.put("productCode", productCode);
			object.put("orderNum", orderNum);
			object.put("totalPrice", totalPrice);
			object.put("timeUnit", timeUnit);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "payBack http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Registers a device: cardid goes out under the key cardId, together with mac, to
	 * /member/register.
	 */
	public ParcelCommentRetun register(String cardid, String mac) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/register");
				
		JSONObject object = new JSONObject();
		try {
			object.put("cardId", cardid);
			object.put("mac", mac);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "register http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Maps ten ParcelUserInfo getters onto JSON keys, and the mobile number goes under the key
	 * "moblie". A null userinfo throws NullPointerException at the first getter, which the
	 * JSONException catch does not handle, so no request is sent.
	 */
	public ParcelCommentRetun changeInfo(ParcelUserInfo userinfo) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/changeInfo");
				
		JSONObject object = new JSONObject();
		try {
			object.put("name", userinfo.getName());
			object.put("password", userinfo.getPassword());
			object.put("email", userinfo.getEmail());
			object.put("realName", userinfo.getRealName());
			object.put("moblie", userinfo.getMobile());
			object.put("address", userinfo.getAddress());
			object.put("birthdayString", userinfo.getBirthdayString());
			object.put("area", userinfo.getArea());
			object.put("mac", userinfo.getMac());
			object.put("token", userinfo.getToken());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "changeInfo http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Posts to /buy/memberInfo and parses with parseGetUserInfo into a ParcelUserInfo rather than
	 * the generic result, so null here can mean no reply.
	 */
	public ParcelUserInfo getUserInfo(String token, String mac) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/memberInfo");
				
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "getUserInfo http post error!");
			return null;
		}
		return mUserParser.parseGetUserInfo(relByte);
	}
	
	/**
	 * Uses the same page and rows body as getMemberOrder but has no cache, so each call reaches
	 * /log/billLog and returns whatever parseMemberBill builds.
	 */
	public ParcelUserBillList getMemberBill(String token, String mac, int page, int rows) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/log/billLog");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("page", page);
			object.put("rows", rows);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "getMemberBill http post error!");
			return null;
		}
		return mUserParser.parseMemberBill(relByte);
	}
	
	@Deprecated
	public ParcelCommentRetun addPurchaseRecords(String token, String mac, BigDecimal price) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/addPurchaseRecords");
		
		JSONObject object = new JSONObject();
		try {
			object.put("mac", mac);
			object.put("token", token);
			if (price != null) {
				object.put("price", price);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "addPurchaseRecords http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Posts mac, token and bindProductId to /buy/unsubscribe. Compare buyGZUnsubscribe, which
	 * takes a product id and status instead.
	 */
	public ParcelCommentRetun unSubscribe(String token, String mac, String bindProductId) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/unsubscribe");
		
		JSONObject object = new JSONObject();
		try {
			object.put("mac", mac);
			object.put("token", token);
			object.put("bindProductId", bindProductId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "unSubscribe http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}

	/**
	 * The body holds only the token. Whether the package is purchased comes back inside the
	 * generic result rather than as a boolean.
	 */
	public ParcelCommentRetun inspectPackageIsPurchase(String token) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/inspectPackageIsPurchase");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "inspectPackageIsPurchase http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * canumber is always put, so an empty string is sent as "". The other five fields are added
	 * only when they are non-null and non-empty, which keeps blank values out of the logged
	 * action.
	 */
	public ParcelCommentRetun postUserActionLog(String canumber, String categoryname, String videoguid, String videoname, String visiturl, String clientip) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/log/actionLog");
		
		JSONObject object = new JSONObject();
		try {
			object.put("canumber", canumber);
			if (categoryname != null && !categoryname.isEmpty()) {
				object.put("categoryname", categoryname);
			}
			if (videoguid != null && !videoguid.isEmpty()) {
				object.put("videoguid", videoguid);
			}
			if (videoname != null && !videoname.isEmpty()) {
				object.put("videoname", videoname);
			}
			if (visiturl != null && !visiturl.isEmpty()) {
				object.put("visiturl", visiturl);
			}
			if (clientip != null && !clientip.isEmpty()) {
				object.put("clientip", clientip);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "postUserActionLog http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * The /buy_gz calls use snake_case keys such as payment_order_id, product_id and payment_way,
	 * where the /buy calls use camelCase. They also take product_id as a String, so it is sent as
	 * a JSON string.
	 */
	public ParcelCommentRetun buyGZProduct(String token, String paymentorderid, String productid, String price, String paymentway) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy_gz/product");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("payment_order_id", paymentorderid);
			object.put("product_id", productid);
			object.put("price", price);
			// payment_way is optional in every /buy_gz call. It is sent only when non-empty, so ""
			// and null both leave it out.
			if (paymentway!= null && !paymentway.isEmpty()) {
				object.put("payment_way", paymentway);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyGZProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Like buyGZProduct but without payment_order_id, posted to /buy_gz/addPurchaseRecords.
	 */
	public ParcelCommentRetun buyGZAddPurchaseRecords(String token, String productid, String price, String paymentway) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy_gz/addPurchaseRecords");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("product_id", productid);
			object.put("price", price);
			if (paymentway != null && !paymentway.isEmpty()) {
				object.put("payment_way", paymentway);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyGZAddPurchaseRecords http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Reports a payment outcome for payment_order_id with its status to /buy_gz/payBack. Only
	 * payment_way is optional.
	 */
	public ParcelCommentRetun buyGZPayBack(String token, String paymentorderid, String status, String paymentway) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy_gz/payBack");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("payment_order_id", paymentorderid);
			object.put("status", status);
			if (paymentway != null && !paymentway.isEmpty()) {
				object.put("payment_way", paymentway);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyGZPayBack http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Sends the binding id and the expiry begin and end times as strings, passed through unchanged
	 * to /buy_gz/underOrders.
	 */
	public ParcelCommentRetun buyGZUnderOrders(String token, String bindproductid, String expbegintime, String expendtime, String price, String paymentway) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy_gz/underOrders");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("bind_product_id", bindproductid);
			object.put("exp_begin_time", expbegintime);
			object.put("exp_end_time", expendtime);
			object.put("price", price);
			if (paymentway != null && !paymentway.isEmpty()) {
				object.put("payment_way", paymentway);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyGZUnderOrders http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	public ParcelCommentRetun buyGZUnsubscribe(String token, String productid, String price, String status) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy_gz/unsubscribe");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			// Here product_id and price are both optional and sent only when non-empty, while
			// token and status are always put.
			if (productid != null && !productid.isEmpty()) {
				object.put("product_id", productid);
			}
			if (price != null && !price.isEmpty()) {
				object.put("price", price);
			}
			object.put("status", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "buyGZUnsubscribe http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}

	/**
	 * @param token 用户的token
	 * @param mac 设备号
	 * @param productid 套餐包的ID(商品的ID)
	 * @param price 套餐的价格
	 * @param type 此类型为当用户点播时判断是操作的是商品还是视频
	 * @param source 来源
	 * @param videoId 此参数为视频的ID或者为商品ID
	 * @param videoType 视频类型
	 */
	public ParcelCommentRetun saveOneProduct(String token, String mac, int productid, String price, String type, String source, String videoId,String videoType) {
		// Posts to /buy/saveOneProduct. The javadoc above says type tells a product from a video
		// and videoId holds either id, so both are forwarded unchanged.
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/saveOneProduct");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("mac", mac);
			object.put("product_id", productid);
			object.put("price", price);
			object.put("type", type);
			object.put("source", source);
			object.put("videoId", videoId);
			object.put("videoType",videoType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			// The failure log reads saveBuyProduct, the same text as saveBuyProduct's, so the two
			// are not told apart in the logs.
			APILogUtil.d(TAG, "saveBuyProduct http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Sends token, videoId and videoType to /member/checkAuth. Whether access is granted is
	 * carried only inside the returned parcel.
	 */
	public ParcelCommentRetun checkAuth(String token, String videoId,String videoType) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/member/checkAuth");
		
		JSONObject object = new JSONObject();
		try {
			object.put("token", token);
			object.put("videoId", videoId);
			object.put("videoType",videoType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "checkAuth http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
	
	/**
	 * Uses the same /buy/payBack endpoint and log text as payBack, but sends msg in place of
	 * timeUnit. The two calls therefore look the same in the logs.
	 */
	public ParcelCommentRetun payProductBack(String status, String productCode, String orderNum, String totalPrice, String msg) {
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/payBack");
		
		JSONObject object = new JSONObject();
		try {
			object.put("status", status);
			object.put("productCode", productCode);
			object.put("orderNum", orderNum);
			object.put("totalPrice", totalPrice);
			object.put("msg",msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		byte[] relByte = null;			
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "payBack http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}


	/**
	 * 通过订单号来修改支付单号
	 * @param orderNum 订单号
	 * @param paymentOrderId 支付单号
	 */
	public ParcelCommentRetun updatePayOrderIdByOrderId(String orderNum, String paymentOrderId) {
		// The body carries only the two ids, with no token or mac, posted to
		// /buy/updatePayOrderIdByOrderId.
		StringBuffer url = new StringBuffer(JsonUtils.HTTP_REQUEST_URL).append("/buy/updatePayOrderIdByOrderId");

		JSONObject object = new JSONObject();
		try {
			object.put("orderNum", orderNum);
			object.put("paymentOrderId", paymentOrderId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		byte[] relByte = null;
		relByte = mOTTHttpUtil.httpPostJsonToServer(url.toString(), object.toString().getBytes());
		if (relByte == null) {
			APILogUtil.d(TAG, "updatePayOrderIdByOrderId http post error!");
			return null;
		}
		return mUtilParser.parseCommentRel(relByte);
	}
}
