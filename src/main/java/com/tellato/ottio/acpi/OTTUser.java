/*
 * Forwards account, ordering, billing and payment calls to one JsonUserImp held by each instance
 * and returns each result unchanged. Most calls take a token and many also take a mac. Most writes
 * return a ParcelCommentRetun, while queries return a ParcelUserInfo, a ParcelUserOrderList or a
 * ParcelUserBillList. Three older purchase calls are marked deprecated, alongside saveBuyProduct,
 * saveOneProduct and the GZ-prefixed calls, which take their own argument sets.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelUserBillList;
import com.tellato.ottio.aidl.ParcelUserInfo;
import com.tellato.ottio.aidl.ParcelUserOrderList;
import com.tellato.ottio.json.JsonUserImp;

import java.math.BigDecimal;

public class OTTUser
{
    private JsonUserImp mUserImp = new JsonUserImp();
    
    public ParcelCommentRetun login(String username, String password, String mac)
    {
       // This class keeps no token or session state, so callers must pass the token into each
       // later call themselves.
       return mUserImp.login(username, password, mac);
    }
    
    public ParcelCommentRetun logout( String token, String mac)
    {
       return mUserImp.logout( token,  mac);
    }
    
    public ParcelUserOrderList getMemberOrder(String token, String mac, int page, int rows)
    {
       // No range checks happen here; page and rows go through as ints.
       return mUserImp.getMemberOrder(token, mac,  page,  rows);
    }
    
    
    public ParcelCommentRetun recharge(String token, String mac, String code)
    {
       return mUserImp.recharge(token, mac, code);
    }
    
    
    
    @Deprecated
    public ParcelCommentRetun buyProduct(String token, String mac, int productid, String price, String type)
    {
       // Deprecated. productid is an int and price a string, the same types that saveBuyProduct
       // uses.
       return mUserImp.buyProduct( token,  mac, productid,  price,  type);
    }
    
    /**
     * 功能描述：购买套餐
     * 输入参数：	String token, String mac, int productid, String price, String type, String source
     */
    @Deprecated
    public ParcelCommentRetun buyActiveProduct(String token, String mac, int productid, String price , String type, String source)
    {
       // Takes the same arguments as saveBuyProduct minus autoOrder; saveBuyProduct is the
       // non-deprecated call with this shape.
       return mUserImp.buyActiveProduct( token,  mac, productid,  price,  type, source);
    }
    
    public ParcelCommentRetun saveBuyProduct(String token, String mac, int productid, String price , String type, String source, String autoOrder)
    {
        // The argument order matches buyActiveProduct, with autoOrder appended as an unparsed
        // string.
        return mUserImp.saveBuyProduct( token,  mac, productid,  price,  type, source, autoOrder);
    }
    
    public ParcelCommentRetun saveOflineProduct(String token, String bindProductId, String autoOrder)
    {
        // Forwards to oflineProduct, so the public name here differs from the JsonUserImp name,
        // and no mac is passed.
        return mUserImp.oflineProduct(token, bindProductId, autoOrder);
    }
    
    
    
    public ParcelCommentRetun payBack(String status, String productCode, String orderNum, String totalPrice, String timeUnit)
    {
       // Takes no token. All five values are strings, and timeUnit is the last field, where
       // payProductBack takes msg instead.
       return mUserImp.payBack(status, productCode, orderNum, totalPrice, timeUnit);
    }
    
    
    public ParcelCommentRetun register(String cardid, String mac)
    {
       return mUserImp.register(cardid, mac);
    }
    
    
    public ParcelCommentRetun changeInfo(ParcelUserInfo userinfo)
    {
       // Takes a whole ParcelUserInfo, the same type getUserInfo returns, rather than a token and
       // mac.
       return mUserImp.changeInfo(userinfo);
    }
    
    
    public ParcelUserInfo getUserInfo(String token, String mac)
    {
       return mUserImp.getUserInfo(token, mac);
    }
    
    
    public ParcelUserBillList getMemberBill(String token, String mac, int page, int rows)
    {
       // Paged like getMemberOrder, with int page and rows passed through unchecked.
       return mUserImp.getMemberBill(token, mac,  page,  rows);
    }

    /**
     * 功能描述：消费记录
     * 输入参数：String token, String mac, BigDecimal price
     */
    @Deprecated
    public ParcelCommentRetun addPurchaseRecords(String token, String mac, BigDecimal price)
    {
       // Deprecated. This is the only call here that takes price as a BigDecimal; every other call
       // passes price as a string.
       return mUserImp.addPurchaseRecords(token, mac, price);
    }
    
    /**
     * 功能描述：取消订阅
     * 输入参数：	String token, String mac, String bindProductId
     */ 
    public ParcelCommentRetun unSubscribe(String token, String mac, String bindProductId)
    {
    	// bindProductId uses the same parameter name that saveOflineProduct takes.
    	return mUserImp.unSubscribe(token, mac, bindProductId);
    }
    
    /**
     * 功能描述：巡检包是否过期（适用于所有的套餐）
     */ 
    public ParcelCommentRetun inspectPackageIsPurchase(String token)
    {
        // Needs only the token, with no mac or product id.
        return mUserImp.inspectPackageIsPurchase(token);
    }
    
  
    /**
     * 功能描述：上报日志
     * 输入参数：	String canumber, String categoryname, String videoguid, String videoname, String visiturl, String clientip
     */ 
    public ParcelCommentRetun postUserActionLog(String canumber, String categoryname, String videoguid, String videoname, String visiturl, String clientip)
    {
        // Takes the same six fields as OTTLog.viewLog in the same order, but sends them through
        // JsonUserImp.
        return mUserImp.postUserActionLog(canumber, categoryname, videoguid, videoname, visiturl, clientip);
    }
    
    
    
    /**
     * 功能描述：购买广州套餐
     * 输入参数：
	 * String token
	 * String paymentorderid
	 * String productid
	 * String price
	 * String paymentway
	 * 
     */ 
    public ParcelCommentRetun buyGZProduct(String token, String paymentorderid, String productid, String price, String paymentway)
    {
        // The GZ calls pass no mac, and here productid is a string, unlike the int productid of
        // saveBuyProduct and saveOneProduct.
        return mUserImp.buyGZProduct(token, paymentorderid, productid, price, paymentway);
    }
    
    
    /**
     * 功能描述：广州消费记录
     * 输入参数：
	 * String token
	 * String productid
	 * String price
	 * String paymentway
	 */ 
    public ParcelCommentRetun buyGZAddPurchaseRecords(String token, String productid, String price, String paymentway)
    {
        // Uses the same string productid, price and paymentway as buyGZProduct, but without
        // paymentorderid.
        return mUserImp.buyGZAddPurchaseRecords(token, productid, price, paymentway);
    }

    
    /**
     * 功能描述：广州回调
     * 输入参数：String token
	 * String paymentorderid
	 * String status
	 * String paymentway
	 * 
     */ 
    public ParcelCommentRetun buyGZPayBack(String token, String paymentorderid, String status, String paymentway)
    {
        // Keyed by paymentorderid, the parameter name buyGZProduct also takes, with status and
        // paymentway passed as strings.
        return mUserImp.buyGZPayBack(token, paymentorderid, status, paymentway);
    }
    
    /**
     * 功能描述：广州双千兆  终端订单更新
     * 输入参数：String token,
	 * String bindproductid,
	 * String expbegintime,
	 * String expendtime,
	 * String price,
	 * String paymentway
	 * 
     */ 
    public ParcelCommentRetun buyGZUnderOrders(String token,
    		String bindproductid, 
    		String expbegintime, 
    		String expendtime, 
    		String price,
    		String paymentway){
    	// The time bounds expbegintime and expendtime are strings passed as given, with no parsing
    	// or order check here.
    	return mUserImp.buyGZUnderOrders(token, bindproductid, expbegintime, expendtime, price, paymentway);
    }
    
    /**
     * 功能描述：广州取消订阅
     * 输入参数：String token, String productid, String price, String status
     */
    public ParcelCommentRetun buyGZUnsubscribe(String token,
    		String productid, 
    		String price, 
    		String status){
    	return mUserImp.buyGZUnsubscribe(token, productid, price, status);
    }
    
    /**
	 * 计次单集购买
	 */
	public ParcelCommentRetun saveOneProduct(String token, String mac, int productid, String price,
			String type, String source, String videoId, String videoType) {
		// The first six arguments match buyActiveProduct; videoId and videoType then name the
		// single video, both as strings.
		return mUserImp.saveOneProduct(token, mac, productid, price,
				 type,  source,  videoId, videoType);
    }
	
	/**
	 * 视频是否可播放校验
	 */
	public ParcelCommentRetun checkAuth(String token, String videoId, String videoType) {
		// Takes videoId and videoType as strings, in the same form that saveOneProduct does.
		return mUserImp.checkAuth(token, videoId, videoType);
	}
	/**
	 * 支付订单回调
	 */
	public ParcelCommentRetun payProductBack(String status,  String productCode, String orderNum, String totalPrice, String msg ){
       // Takes the same first four strings as payBack, with msg in place of timeUnit.
       return mUserImp.payProductBack(status, productCode, orderNum, totalPrice , msg);
   }
	
	/**
	 * 根据订单号更新支付订单号
	 */
	public ParcelCommentRetun updatePayOrderIdByOrderId(String orderNum, String paymentOrderId ){
	       // Takes no token, and passes orderNum and paymentOrderId through as strings.
	       return mUserImp.updatePayOrderIdByOrderId(orderNum, paymentOrderId);
	   }
}
