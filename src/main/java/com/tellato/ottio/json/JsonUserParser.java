/*
 * Decodes UTF-8 JSON reply bodies into parcel objects for a member's orders, profile and bills.
 * Each method first builds a ParcelCommentRetun from the top-level errorCode and errorMessage,
 * then attaches it to the list or profile it returns. The order and bill parsers copy each element
 * of the optional data array into a new info object and set the collected list on the result. Any
 * JSONException or UnsupportedEncodingException is printed and becomes a null return, so callers
 * must handle null separately from an error code inside a non-null result.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelUserBillInfo;
import com.tellato.ottio.aidl.ParcelUserBillList;
import com.tellato.ottio.aidl.ParcelUserInfo;
import com.tellato.ottio.aidl.ParcelUserOrderInfo;
import com.tellato.ottio.aidl.ParcelUserOrderList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUserParser {

	/**
	 * Returns the order page; when errorCode is not ERROR_SUCCESS it returns a zero-count list
	 * that carries only the error; it returns null when the bytes are not valid JSON or a required
	 * key is missing.
	 */
	public ParcelUserOrderList parseMemberOrder(byte[] buffer) {

		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		// Stays null until the error code is known, because the list's constructor needs total and
		// page, and those are read only on success.
		ParcelUserOrderList mParcelOrderList = null;

		ArrayList<ParcelUserOrderInfo> mListInfo = new ArrayList<ParcelUserOrderInfo>();

		try {
			JSONObject jobj = new JSONObject(new String(buffer, "UTF-8"));

			// errorCode and errorMessage are both required; if either is missing the call throws
			// and the method returns null instead of an error parcel.
			relInfo.setErrorCode(jobj.getInt("errorCode"));
			relInfo.setErrorMessage(jobj.getString("errorMessage"));

			// On failure, total and page are never read, so a failure reply without them still
			// yields a list with both set to 0 and no order list set.
			if(relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
				mParcelOrderList = new ParcelUserOrderList(0, 0, relInfo);
				return mParcelOrderList;
			}
			
			mParcelOrderList = new ParcelUserOrderList(jobj.getInt("total"), jobj.getInt("page"), relInfo);

			// A success reply with no data key returns the counts and error info without calling
			// setOrderList.
			if(!jobj.has("data"))
				return mParcelOrderList;

			JSONArray jsonArr = jobj.getJSONArray("data");
			// Every order field is optional: an absent key leaves that setter uncalled, so an
			// element holding only id and order_id gives an info object with just those two set. A
			// data element that is not an object, or a present key whose value cannot be read as
			// the requested type, still throws and discards the whole page.
			for (int i = 0; i < jsonArr.length(); i++) {

				ParcelUserOrderInfo mData = new ParcelUserOrderInfo();
				JSONObject jobjValues = jsonArr.getJSONObject(i);

				if (jobjValues.has("id"))
					mData.setID(jobjValues.getInt("id"));
				if (jobjValues.has("order_id"))		
					mData.setOrderID(jobjValues.getString("order_id"));
				if (jobjValues.has("payment_order_id"))
					mData.setPaymentOrderID(jobjValues
							.getString("payment_order_id"));
				if (jobjValues.has("type"))
					mData.setType(jobjValues.getString("type"));
				if (jobjValues.has("operator_id"))
					mData.setOperatorID(jobjValues.getString("operator_id"));
				if (jobjValues.has("product_id"))
					mData.setProductID(jobjValues.getInt("product_id"));
				if (jobjValues.has("product_name"))
					mData.setProductName(jobjValues.getString("product_name"));
				if (jobjValues.has("member_id"))
					mData.setMemberID(jobjValues.getInt("member_id"));
				if (jobjValues.has("member_name"))
					mData.setMemberName(jobjValues.getString("member_name"));
				if (jobjValues.has("member_moblie"))
					mData.setMemberMobile(jobjValues.getString("member_moblie"));
				if (jobjValues.has("order_amount"))
					mData.setOrderAmount(jobjValues.getInt("order_amount"));
				if (jobjValues.has("product_total"))
					mData.setProductTotal(jobjValues.getInt("product_total"));
				if (jobjValues.has("product_price"))
					mData.setProductPrice(jobjValues.getInt("product_price"));
				if (jobjValues.has("pay_status"))
					mData.setPayStatus(jobjValues.getString("pay_status"));
				if (jobjValues.has("order_status"))
					mData.setOrderStatus(jobjValues.getString("order_status"));
				if (jobjValues.has("payment_time"))	
					mData.setPaymentTime(jobjValues.getString("payment_time"));
				if (jobjValues.has("payment_method"))
					mData.setPaymentMethod(jobjValues
							.getString("payment_method"));
				if (jobjValues.has("create_time"))
					mData.setCreateTime(jobjValues.getString("create_time"));
				if (jobjValues.has("update_time"))	
					mData.setUpdateTime(jobjValues.getString("update_time"));
				if (jobjValues.has("start_time"))
					mData.setStartTime(jobjValues.getString("start_time"));
				if (jobjValues.has("end_time"))
					mData.setEndTime(jobjValues.getString("end_time"));
				if (jobjValues.has("real_name"))
					mData.setRealName(jobjValues.getString("real_name"));
				if (jobjValues.has("address"))
					mData.setAddress(jobjValues.getString("address"));

				mListInfo.add(mData);

			}
			// The list is attached only after every element has been parsed, so callers never see
			// a partly filled order list.
			mParcelOrderList.setOrderList(mListInfo);

			return mParcelOrderList;
		} catch (JSONException e) {
			// Both exceptions are only printed; control falls through to the null return below.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Unlike the order parser, this one does not branch on errorCode and always goes on to read
	 * the data object, so a reply without data, or missing any one of the keys below, returns null
	 * even though the error fields were already read.
	 */
	public ParcelUserInfo parseGetUserInfo(byte[] buffer) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelUserInfo mParcelUserInfo = new ParcelUserInfo();

		try {
			JSONObject jobj = new JSONObject(new String(buffer, "UTF-8"));

			relInfo.setErrorCode(jobj.getInt("errorCode"));
			relInfo.setErrorMessage(jobj.getString("errorMessage"));
			// The error parcel is attached before the profile fields are read, but a later
			// exception still discards this object and returns null.
			mParcelUserInfo.setCommentRetun(relInfo);

			// Every key below is read with getInt or getString, so all of them are required; page
			// and rows come from inside data, not from the top level as in the list parsers.
			JSONObject jobjValues = jobj.getJSONObject("data");
			mParcelUserInfo.setID(jobjValues.getInt("id"));
			mParcelUserInfo.setPage(jobjValues.getInt("page"));
			mParcelUserInfo.setRows(jobjValues.getInt("rows"));
			mParcelUserInfo.setLoginCount(jobjValues.getInt("loginCount"));

			mParcelUserInfo.setToken(jobjValues.getString("token"));
			mParcelUserInfo.setOperateID(jobjValues.getString("operatorId"));
			mParcelUserInfo.setName(jobjValues.getString("name"));
			mParcelUserInfo.setPassword(jobjValues.getString("password"));
			mParcelUserInfo.setEmail(jobjValues.getString("email"));
			mParcelUserInfo.setRealName(jobjValues.getString("realName"));
			mParcelUserInfo.setMobile(jobjValues.getString("mobile"));
			mParcelUserInfo.setBirthday(jobjValues.getString("birthday"));
			mParcelUserInfo.setBirthdayString(jobjValues
					.getString("birthdayString"));
			mParcelUserInfo.setSex(jobjValues.getString("sex"));
			mParcelUserInfo.setIPAddress(jobjValues.getString("ipAddress"));
			mParcelUserInfo
					.setLastLoginTime(jobjValues.getString("lastLoginTime"));
			mParcelUserInfo.setStatus(jobjValues.getString("status"));
			mParcelUserInfo.setArea(jobjValues.getString("area"));
			mParcelUserInfo.setCreateTime(jobjValues.getString("createTime"));
			mParcelUserInfo
					.setLevelTypeName(jobjValues.getString("memberLevelTypeName"));
			mParcelUserInfo
					.setTokenCreateTime(jobjValues.getString("token_create_time"));
			mParcelUserInfo
					.setTokenExpireTime(jobjValues.getString("token_expire_time"));
			mParcelUserInfo.setMac(jobjValues.getString("mac"));
			mParcelUserInfo.setTitle(jobjValues.getString("title"));
			mParcelUserInfo.setAddress(jobjValues.getString("address"));

			return mParcelUserInfo;
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * Unlike parseMemberOrder, this checks no error code: total and page are always required, so a
	 * failure reply that lacks them returns null instead of a list holding the error.
	 */
	public ParcelUserBillList parseMemberBill(byte[] buffer) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelUserBillList mParcelBillList = null;
		ArrayList<ParcelUserBillInfo> mListInfo = new ArrayList<ParcelUserBillInfo>();

		try {
			JSONObject jobj = new JSONObject(new String(buffer, "UTF-8"));

			relInfo.setErrorCode(jobj.getInt("errorCode"));
			relInfo.setErrorMessage(jobj.getString("errorMessage"));
			mParcelBillList = new ParcelUserBillList(jobj.getInt("total"), jobj.getInt("page"), relInfo);

			// Without a data key the list is returned with counts and error info, but setBillList
			// is never called.
			if (!jobj.has("data"))
				return mParcelBillList;

			JSONArray jsonArr = jobj.getJSONArray("data");

			for (int i = 0; i < jsonArr.length(); i++) {

				ParcelUserBillInfo mData = new ParcelUserBillInfo();
				// Each bill element must carry all fourteen keys read below; one missing key in
				// any element makes the whole method return null.
				JSONObject jobjValues = jsonArr.getJSONObject(i);
				mData.setID(jobjValues.getInt("id"));
				mData.setMemberID(jobjValues.getInt("member_id"));
				mData.setProductID(jobjValues.getInt("product_id"));
				mData.setPrice(jobjValues.getInt("price"));
				mData.setBalance(jobjValues.getInt("balance"));
				mData.setOperateID(jobjValues.getString("operator_id"));
				mData.setMemberName(jobjValues.getString("member_name"));
				mData.setProductName(jobjValues.getString("product_name"));
				mData.setContent(jobjValues.getString("content"));
				mData.setType(jobjValues.getString("type"));
				mData.setCost(jobjValues.getString("cost"));
				mData.setCreateTime(jobjValues.getString("create_time"));
				mData.setStartTime(jobjValues.getString("start_time"));
				mData.setEndTime(jobjValues.getString("end_time"));

				mListInfo.add(mData);
			}
			mParcelBillList.setBillList(mListInfo);

			return mParcelBillList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}
}
