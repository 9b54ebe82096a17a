/*
 * Turns UTF-8 JSON reply bytes into the parcel types from the aidl package: one video-on-demand
 * detail record, a paged list of such records, or a small record holding only a template model and
 * an id. The two main parsers share one flow: decode the bytes, copy errorCode and errorMessage
 * into a ParcelCommentRetun, stop early on a non-success code or a missing data key, and otherwise
 * copy each optional key of each data object into a ParcelVodDetailInfo by matching setters. Those
 * two catch JSON and encoding errors and return null, while parseType lets them reach the caller.
 * The class has no fields, so calls share no state and may come in any order.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelVodDetailInfo;
import com.tellato.ottio.aidl.ParcelVodDetailList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can be reused for any number of replies.
 */
public class JsonVodParser {

	/**
	 * Expects a reply whose data member is one JSON object, and returns a ParcelVodDetailList
	 * holding at most one detail record. It returns null if the bytes are not a JSON object, or if
	 * any required key is missing or has the wrong type.
	 */
	public ParcelVodDetailList parseVodDetail(byte[] pbyte) {
		// Carries the reply's code and message, and is attached to every non-null result,
		// including the error result.
		ParcelCommentRetun relInfo = new ParcelCommentRetun();

		try {
			// get JSONObject form pbyte
			JSONObject jsonObjRecv = new JSONObject(new String(pbyte, "UTF-8"));
			// Both errorCode and errorMessage are required. If either is missing, getInt or
			// getString throws, and the method returns null instead of an error result.
			relInfo.setErrorCode(jsonObjRecv.getInt("errorCode"));
			relInfo.setErrorMessage(jsonObjRecv.getString("errorMessage"));
			// 如果错误编号不为零，则直接返回错误数据
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
				// With a non-success code, all three integer arguments are zero and no detail is
				// attached, so buyStatus is not read and may be absent.
				return new ParcelVodDetailList(0, 0, 0, relInfo);
			}

			// buyStatus is required only on the success path. For example,
			// {"errorCode":0,"errorMessage":"ok","buyStatus":1} without data yields a result
			// carrying 1 and no detail record.
			ParcelVodDetailList mParcelVodList = new ParcelVodDetailList(0, 0,
					jsonObjRecv.getInt("buyStatus"), relInfo);

			// Created before the data check, but attached to the result only when data exists.
			ParcelVodDetailInfo vodInfo = new ParcelVodDetailInfo();
			// A success reply with no data key is still a valid result, just without a detail
			// record.
			if (!jsonObjRecv.has("data")) {
				return mParcelVodList;
			}
			// data must be a JSON object here. An array under data throws and makes the method
			// return null.
			JSONObject dataObject = jsonObjRecv.getJSONObject("data");
			// Every field below is optional: has() only checks that the key is present. If a key
			// is present but its value can't be read as the requested type, the exception aborts
			// the whole parse and null is returned.
			if (dataObject.has("id"))
				vodInfo.setID(dataObject.getInt("id"));
			if (dataObject.has("cp_name"))
				vodInfo.setCPName(dataObject.getString("cp_name"));
			if (dataObject.has("categoryName"))
				vodInfo.setCategoryName(dataObject.getString("categoryName"));
			if (dataObject.has("number"))
				vodInfo.setNumber(dataObject.getInt("number"));
			if (dataObject.has("contentId"))
				vodInfo.setContentID(dataObject.getInt("contentId"));
			if (dataObject.has("seriesId"))
				vodInfo.setSeriesID(dataObject.getInt("seriesId"));
			if (dataObject.has("resourcePath"))
				vodInfo.setResourcePath(dataObject.getString("resourcePath"));
			if (dataObject.has("category_id"))
				vodInfo.setCateGoryID(dataObject.getInt("category_id"));
			if (dataObject.has("guid"))
				vodInfo.setGuid(dataObject.getString("guid"));
			if (dataObject.has("type"))
				vodInfo.setType(dataObject.getString("type"));
			if (dataObject.has("content_id"))
				vodInfo.setContentIDString(dataObject.getString("content_id"));
			if (dataObject.has("title"))
				vodInfo.setTitle(dataObject.getString("title"));
			if (dataObject.has("audit_description"))
				vodInfo.setAuditDescription(dataObject
						.getString("audit_description"));
			if (dataObject.has("description"))
				vodInfo.setDescription(dataObject.getString("description"));
			if (dataObject.has("lang"))
				vodInfo.setLang(dataObject.getString("lang"));
			if (dataObject.has("sort"))
				vodInfo.setSort(dataObject.getInt("sort"));
			if (dataObject.has("poster"))
				vodInfo.setPoster(dataObject.getString("poster"));
			if (dataObject.has("mark"))
				vodInfo.setMark(dataObject.getString("mark"));
			if (dataObject.has("director"))
				vodInfo.setDirector(dataObject.getString("director"));
			if (dataObject.has("actor"))
				vodInfo.setActor(dataObject.getString("actor"));
			if (dataObject.has("online_month"))
				vodInfo.setOnlineMonth(dataObject.getInt("online_month"));
			if (dataObject.has("online_year"))
				vodInfo.setOnlineYear(dataObject.getString("online_year"));
			if (dataObject.has("publish_time"))
				vodInfo.setPublishTime(dataObject.getString("publish_time"));
			if (dataObject.has("expiry_time"))
				vodInfo.setExpiryTime(dataObject.getString("expiry_time"));
			if (dataObject.has("grade"))
				vodInfo.setGrade(dataObject.getInt("grade"));
			if (dataObject.has("views"))
				vodInfo.setViews(dataObject.getInt("views"));
			if (dataObject.has("status"))
				vodInfo.setStatus(dataObject.getInt("status"));
			if (dataObject.has("create_time"))
				vodInfo.setCreateTime(dataObject.getString("create_time"));
			if (dataObject.has("update_time"))
				vodInfo.setUpdateTime(dataObject.getString("update_time"));
			if (dataObject.has("path"))
				vodInfo.setPath(dataObject.getString("path"));
			if (dataObject.has("album_verpic"))
				vodInfo.setAlbumVerpic(dataObject.getString("album_verpic"));
			if (dataObject.has("album_horpic"))
				vodInfo.setAlbumHorpic(dataObject.getString("album_horpic"));
			if (dataObject.has("album_small_verpic"))
				vodInfo.setAlbumSmallVerpic(dataObject
						.getString("album_small_verpic"));
			if (dataObject.has("album_small_horpic"))
				vodInfo.setAlbumSmallHorpic(dataObject
						.getString("album_small_horpic"));
			if (dataObject.has("area"))
				vodInfo.setArea(dataObject.getString("area"));
			if (dataObject.has("language"))
				vodInfo.setLanguage(dataObject.getString("language"));
			if (dataObject.has("fee"))
				vodInfo.setFee(dataObject.getInt("fee"));
			if (dataObject.has("is_clip"))
				vodInfo.setIsClip(dataObject.getInt("is_clip"));
			if (dataObject.has("is_show"))
				vodInfo.setIsShow(dataObject.getInt("is_show"));
			// The key is read exactly as spelled, difinition, so a reply spelling it differently
			// leaves the definition unset.
			if (dataObject.has("difinition"))
				vodInfo.setDefinition(dataObject.getString("difinition"));
			if (dataObject.has("video_verpic"))
				vodInfo.setVideoVerpic(dataObject.getString("video_verpic"));
			if (dataObject.has("video_horpic"))
				vodInfo.setVideoHorpic(dataObject.getString("video_horpic"));
			if (dataObject.has("video_pic_16"))
				vodInfo.setVideoPic16(dataObject.getString("video_pic_16"));
			if (dataObject.has("isRecomment"))
				vodInfo.setIsRecomment(dataObject.getInt("isRecomment"));
			if (dataObject.has("property"))
				vodInfo.setProperty(dataObject.getString("property"));
			if (dataObject.has("special_mark"))
				vodInfo.setSpecialMark(dataObject.getString("special_mark"));
			if (dataObject.has("sub_title"))
				vodInfo.setSubTitle(dataObject.getString("sub_title"));
			if (dataObject.has("model"))
				vodInfo.setModel(dataObject.getString("model"));
			if (dataObject.has("cid"))
				vodInfo.setCid(dataObject.getInt("cid"));
			if (dataObject.has("categoryCode"))
				vodInfo.setCategoryCode(dataObject.getString("categoryCode"));
			if (dataObject.has("favorites_id"))
				vodInfo.setFavoriteID(dataObject.getInt("favorites_id"));
			if (dataObject.has("template_model"))
				vodInfo.setTemplateModel(dataObject.getString("template_model"));
			if (dataObject.has("recommend_title"))
				vodInfo.setRecommendTitle(dataObject
						.getString("recommend_title"));
			if (dataObject.has("level"))
				vodInfo.setLevel(dataObject.getInt("level"));
			if (dataObject.has("pid"))
				vodInfo.setPID(dataObject.getInt("pid"));
			if (dataObject.has("leaf"))
				vodInfo.setLeaf(dataObject.getInt("leaf"));
			if (dataObject.has("name"))
				vodInfo.setName(dataObject.getString("name"));
			if (dataObject.has("assetID"))
				vodInfo.setAssetID(dataObject.getString("assetID"));
			if (dataObject.has("columnID"))
				vodInfo.setColumnID(dataObject.getString("columnID"));
			if (dataObject.has("link"))
				vodInfo.setLink(dataObject.getString("link"));
			// package_id and movieTime are copied only by this single-record parser. parseVodList
			// does not read them.
			if (dataObject.has("package_id"))
				vodInfo.SetPackage_id(dataObject.getInt("package_id"));
			if (dataObject.has("movieTime"))
				vodInfo.setMovieTime(dataObject.getString("movieTime"));
			// Attached only after every field is copied, so a caller never sees a half-filled
			// record.
			mParcelVodList.setVodDetail(vodInfo);
			return mParcelVodList;
		} catch (JSONException e) {
			// Parse errors are only printed. Control falls through to the null return below.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Reached only after one of the two catches. Callers must treat null as a malformed reply,
		// as distinct from an error code.
		return null;
	}

	/**
	 * Expects data to be a JSON array of objects, each mapped to one ParcelVodDetailInfo. Paging
	 * totals come from the top level of the reply.
	 */
	public ParcelVodDetailList parseVodList(byte[] pbyte) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		// Filled in array order and handed to the result only once the whole array has parsed.
		ArrayList<ParcelVodDetailInfo> mListDetailInfo = new ArrayList<ParcelVodDetailInfo>();
		ParcelVodDetailList mParcelVodList = null;
		try {
			// get JSONObject form pbyte
			JSONObject jsonObjRecv = new JSONObject(new String(pbyte, "UTF-8"));
			relInfo.setErrorCode(jsonObjRecv.getInt("errorCode"));
			relInfo.setErrorMessage(jsonObjRecv.getString("errorMessage"));
			// total and page are optional and default to 0 when absent.
			int total = 0;
			int page = 0;
			if (jsonObjRecv.has("total"))
				total = jsonObjRecv.getInt("total");
			if (jsonObjRecv.has("page"))
				page = jsonObjRecv.getInt("page");
			// Built before the error check, so an error result still carries the parsed total and
			// page. The third argument is fixed at 1, where parseVodDetail passes buyStatus.
			mParcelVodList = new ParcelVodDetailList(total, page, 1, relInfo);
			// 如果错误编号不为零，则直接返回错误数据
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {

				// Returns without setting a detail list, so whether the list is empty or null
				// depends on how ParcelVodDetailList defaults it.
				return mParcelVodList;
			}
			if (!jsonObjRecv.has("data")) {
				// A success reply without data likewise returns with no detail list set.
				return mParcelVodList;
			}
			// data must be an array here. An object under data throws and the method returns null.
			JSONArray arrObject = jsonObjRecv.getJSONArray("data");

			// Example: with total 25, page 2 and a two-element data array, the loop runs for i = 0
			// and 1, and the result holds two records with total 25 and page 2.
			for (int i = 0; i < arrObject.length(); i++) {
				// A fresh record for each element, so fields from one element never carry over
				// into the next.
				ParcelVodDetailInfo vodInfo = new ParcelVodDetailInfo();
				// Each element must be a JSON object. A number or string element throws and
				// discards every record already parsed.
				JSONObject dataObject = arrObject.getJSONObject(i);
				if (dataObject.has("id"))
					vodInfo.setID(dataObject.getInt("id"));
				if (dataObject.has("cp_name"))
					vodInfo.setCPName(dataObject.getString("cp_name"));
				if (dataObject.has("categoryName"))
					vodInfo.setCategoryName(dataObject.getString("categoryName"));
				if (dataObject.has("number"))
					vodInfo.setNumber(dataObject.getInt("number"));
				if (dataObject.has("contentId"))
					vodInfo.setContentID(dataObject.getInt("contentId"));
				if (dataObject.has("seriesId"))
					vodInfo.setSeriesID(dataObject.getInt("seriesId"));
				if (dataObject.has("resourcePath"))
					vodInfo.setResourcePath(dataObject.getString("resourcePath"));
				if (dataObject.has("category_id"))
					vodInfo.setCateGoryID(dataObject.getInt("category_id"));
				if (dataObject.has("guid"))
					vodInfo.setGuid(dataObject.getString("guid"));
				if (dataObject.has("type"))
					vodInfo.setType(dataObject.getString("type"));
				if (dataObject.has("content_id"))
					vodInfo.setContentIDString(dataObject
							.getString("content_id"));
				if (dataObject.has("title"))
					vodInfo.setTitle(dataObject.getString("title"));
				if (dataObject.has("audit_description"))
					vodInfo.setAuditDescription(dataObject
							.getString("audit_description"));
				if (dataObject.has("description"))
					vodInfo.setDescription(dataObject.getString("description"));
				if (dataObject.has("lang"))
					vodInfo.setLang(dataObject.getString("lang"));
				if (dataObject.has("sort"))
					vodInfo.setSort(dataObject.getInt("sort"));
				if (dataObject.has("poster"))
					vodInfo.setPoster(dataObject.getString("poster"));
				if (dataObject.has("mark"))
					vodInfo.setMark(dataObject.getString("mark"));
				if (dataObject.has("director"))
					vodInfo.setDirector(dataObject.getString("director"));
				if (dataObject.has("actor"))
					vodInfo.setActor(dataObject.getString("actor"));
				if (dataObject.has("online_month"))
					vodInfo.setOnlineMonth(dataObject.getInt("online_month"));
				if (dataObject.has("online_year"))
					vodInfo.setOnlineYear(dataObject.getString("online_year"));
				if (dataObject.has("publish_time"))
					vodInfo.setPublishTime(dataObject.getString("publish_time"));
				if (dataObject.has("expiry_time"))
					vodInfo.setExpiryTime(dataObject.getString("expiry_time"));
				if (dataObject.has("grade"))
					vodInfo.setGrade(dataObject.getInt("grade"));
				if (dataObject.has("views"))
					vodInfo.setViews(dataObject.getInt("views"));
				if (dataObject.has("status"))
					vodInfo.setStatus(dataObject.getInt("status"));
				if (dataObject.has("create_time"))
					vodInfo.setCreateTime(dataObject.getString("create_time"));
				if (dataObject.has("update_time"))
					vodInfo.setUpdateTime(dataObject.getString("update_time"));
				if (dataObject.has("path"))
					vodInfo.setPath(dataObject.getString("path"));
				if (dataObject.has("album_verpic"))
					vodInfo.setAlbumVerpic(dataObject.getString("album_verpic"));
				if (dataObject.has("album_horpic"))
					vodInfo.setAlbumHorpic(dataObject.getString("album_horpic"));
				if (dataObject.has("album_small_verpic"))
					vodInfo.setAlbumSmallVerpic(dataObject
							.getString("album_small_verpic"));
				if (dataObject.has("album_small_horpic"))
					vodInfo.setAlbumSmallHorpic(dataObject
							.getString("album_small_horpic"));
				if (dataObject.has("area"))
					vodInfo.setArea(dataObject.getString("area"));
				if (dataObject.has("language"))
					vodInfo.setLanguage(dataObject.getString("language"));
				if (dataObject.has("fee"))
					vodInfo.setFee(dataObject.getInt("fee"));
				if (dataObject.has("is_clip"))
					vodInfo.setIsClip(dataObject.getInt("is_clip"));
				if (dataObject.has("is_show"))
					vodInfo.setIsShow(dataObject.getInt("is_show"));
				if (dataObject.has("difinition"))
					vodInfo.setDefinition(dataObject.getString("difinition"));
				if (dataObject.has("video_verpic"))
					vodInfo.setVideoVerpic(dataObject.getString("video_verpic"));
				if (dataObject.has("video_horpic"))
					vodInfo.setVideoHorpic(dataObject.getString("video_horpic"));
				if (dataObject.has("video_pic_16"))
					vodInfo.setVideoPic16(dataObject.getString("video_pic_16"));
				if (dataObject.has("isRecomment"))
					vodInfo.setIsRecomment(dataObject.getInt("isRecomment"));
				if (dataObject.has("property"))
					vodInfo.setProperty(dataObject.getString("property"));
				if (dataObject.has("special_mark"))
					vodInfo.setSpecialMark(dataObject.getString("special_mark"));
				if (dataObject.has("sub_title"))
					vodInfo.setSubTitle(dataObject.getString("sub_title"));
				if (dataObject.has("model"))
					vodInfo.setModel(dataObject.getString("model"));
				if (dataObject.has("cid"))
					vodInfo.setCid(dataObject.getInt("cid"));
				if (dataObject.has("categoryCode"))
					vodInfo.setCategoryCode(dataObject.getString("categoryCode"));
				if (dataObject.has("favorites_id"))
					vodInfo.setFavoriteID(dataObject.getInt("favorites_id"));
				if (dataObject.has("template_model"))
					vodInfo.setTemplateModel(dataObject
							.getString("template_model"));
				if (dataObject.has("recommend_title"))
					vodInfo.setRecommendTitle(dataObject
							.getString("recommend_title"));
				if (dataObject.has("level"))
					vodInfo.setLevel(dataObject.getInt("level"));
				if (dataObject.has("pid"))
					vodInfo.setPID(dataObject.getInt("pid"));
				if (dataObject.has("leaf"))
					vodInfo.setLeaf(dataObject.getInt("leaf"));
				if (dataObject.has("name"))
					vodInfo.setName(dataObject.getString("name"));
				if (dataObject.has("assetID"))
					vodInfo.setAssetID(dataObject.getString("assetID"));
				if (dataObject.has("columnID"))
					vodInfo.setColumnID(dataObject.getString("columnID"));
				if (dataObject.has("link"))
					vodInfo.setLink(dataObject.getString("link"));
				// page_type is read only by this list parser. parseVodDetail does not look for it.
				if (dataObject.has("page_type"))
					vodInfo.SetPageType(dataObject.getString("page_type"));
				mListDetailInfo.add(vodInfo);
			}
			// Reached only when every element parsed, so the result never holds a partial list.
			mParcelVodList.setVodDetailList(mListDetailInfo);
			return mParcelVodList;
		} catch (JSONException e) {
			// As in parseVodDetail, the exception is printed and the method returns null, dropping
			// total, page and the error code.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Null here means the reply could not be parsed at all. An error code alone never leads
		// here.
		return null;

	}

	/**
	 * Reads only two required top-level keys, with no errorCode check. Bad bytes, a missing key or
	 * a non-numeric id propagate as exceptions to the caller instead of producing null.
	 */
	public ParcelVodDetailInfo parseType(byte[] pbyte) throws Exception {
		JSONObject jsonObjRecv = new JSONObject(new String(pbyte, "UTF-8"));
		ParcelVodDetailInfo parcelVodDetailInfo = new ParcelVodDetailInfo();
		// The key is templateModel here, while the list and detail parsers read template_model
		// into the same setter.
		parcelVodDetailInfo.setTemplateModel(jsonObjRecv
				.getString("templateModel"));
		parcelVodDetailInfo.setID(jsonObjRecv.getInt("id"));
		return parcelVodDetailInfo;

	}

}
