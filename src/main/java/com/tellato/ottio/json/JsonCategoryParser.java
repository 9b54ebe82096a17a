/*
 * Converts a category reply into the ParcelCategoryList that JsonCategoryImp.getFirstCategory
 * returns. The top-level errorCode and errorMessage are required. result, total and page are
 * optional, and total and page stay 0 when absent. When data exists and errorCode is success, each
 * element becomes a ParcelCategory. id, leaf, sort, parent_id, level and status are read as ints
 * and the remaining fields as strings, each only if its key is present.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCategory;
import com.tellato.ottio.aidl.ParcelCategoryList;
import com.tellato.ottio.aidl.ParcelCommentRetun;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCategoryParser {

	/**
	 * Returns null on malformed JSON, a missing required key, or a value that cannot convert, such
	 * as level given as "two"; any such error discards the whole list.
	 */
	public ParcelCategoryList getCategoryList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ParcelCategoryList mParcelCategoryList = null;
		ArrayList<ParcelCategory> mParcelCategory = new ArrayList<ParcelCategory>();
		int total = 0;
		int page = 0;
		try {
			JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
			relInfo.setErrorCode(object.getInt("errorCode"));
			relInfo.setErrorMessage(object.getString("errorMessage"));
			if (object.has("result")) {
				relInfo.setResult(object.getString("result"));
			}
			if (object.has("total")) {
				total = object.getInt("total");
			}
			if (object.has("page")) {
				page = object.getInt("page");
			}

			mParcelCategoryList = new ParcelCategoryList(total, page, relInfo);
			// Without data, or on a failing errorCode, the returned object has total, page and
			// error details but no category list.
			if (!object.has("data")) {
				return mParcelCategoryList;
			}
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS)// 失败
			{
				return mParcelCategoryList;
			}
			JSONArray arrObject = object.getJSONArray("data");

			// Categories are appended in array order, and parent_id and level are copied as given;
			// no hierarchy is built from them here.
			for (int index = 0; index < arrObject.length(); index++) {
				ParcelCategory parcelCategory = new ParcelCategory();
				JSONObject dataObject = arrObject.getJSONObject(index);
				if (dataObject.has("id")) {
					parcelCategory.setId(dataObject.getInt("id"));
				}
				if (dataObject.has("code")) {
					parcelCategory.setCode(dataObject.getString("code"));
				}
				if (dataObject.has("leaf")) {
					parcelCategory.setLeaf(dataObject.getInt("leaf"));
				}
				if (dataObject.has("sort")) {
					parcelCategory.setSort(dataObject.getInt("sort"));
				}
				if (dataObject.has("parent_id")) {
					parcelCategory.setParent_id(dataObject.getInt("parent_id"));
				}
				if (dataObject.has("level")) {
					parcelCategory.setLevel(dataObject.getInt("level"));
				}
				if (dataObject.has("name")) {
					parcelCategory.setName(dataObject.getString("name"));
				}
				if (dataObject.has("path")) {
					parcelCategory.setPath(dataObject.getString("path"));
				}
				if (dataObject.has("description")) {
					parcelCategory.setDescription(dataObject
							.getString("description"));
				}
				if (dataObject.has("lang")) {
					parcelCategory.setLang(dataObject.getString("lang"));
				}
				if (dataObject.has("status")) {
					parcelCategory.setStatus(dataObject.getInt("status"));
				}
				if (dataObject.has("create_time")) {
					parcelCategory.setCreate_time(dataObject
							.getString("create_time"));
				}
				if (dataObject.has("update_time")) {
					parcelCategory.setUpdate_time(dataObject
							.getString("update_time"));
				}
				if (dataObject.has("category_code")) {
					parcelCategory.setCategory_code(dataObject
							.getString("category_code"));
				}
				mParcelCategory.add(parcelCategory);
			}
			// Set only after every element parsed, so callers never receive a partially filled
			// category list.
			mParcelCategoryList.setCategoryList(mParcelCategory);
			return mParcelCategoryList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

}
