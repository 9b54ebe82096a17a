/*
 * Turns UTF-8 JSON response bodies into ParcelSeriesList results. Both methods first copy
 * errorCode and errorMessage into a ParcelCommentRetun. A code other than ERROR_SUCCESS gives a
 * list with total and page 0 that carries only that status. On success, parseSeriesList maps each
 * element of the "data" array to a ParcelSeriesInfo, while parseSeriesDetail maps the single
 * "data" object and also reads the comment and playRecord counts. An entry field is copied only
 * when its key is present, and any JSON or encoding failure is printed and turns the whole result
 * into null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSeriesInfo;
import com.tellato.ottio.aidl.ParcelSeriesList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields, so one instance can serve any number of calls.
 */
public class JsonSeriesParser {

	/**
	 * Expects a top-level object. On success, total and page are required, and a missing one makes
	 * the method return null. A missing data key still returns a list, with no series list set.
	 */
	public ParcelSeriesList parseSeriesList(byte[] buffer) {
		ParcelSeriesList mParcelSeriesList = null;
		
		// Created before parsing so the error path and the success path hand back the same status
		// object.
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		// Collects entries in the order of the data array; it is attached to the result only after
		// the loop finishes.
		ArrayList<ParcelSeriesInfo> mListInfo = new ArrayList<ParcelSeriesInfo>();

		try {
			JSONObject jsonObj = new JSONObject(new String(buffer,"UTF-8"));
			// Both status keys are required: if either is missing, the JSONException ends in a
			// null return rather than an error-coded list.
			relInfo.setErrorCode(jsonObj.getInt("errorCode"));
			relInfo.setErrorMessage(jsonObj.getString("errorMessage"));
			
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
				// For example, any non-success errorCode gives total 0, page 0, the server's
				// message and no series data.
				mParcelSeriesList = new ParcelSeriesList(0,0,relInfo);
				return mParcelSeriesList;
			}else{
				mParcelSeriesList = new ParcelSeriesList(jsonObj.getInt("total"),jsonObj.getInt("page"),relInfo);
				
				// Returning here skips setSeriesList, so callers see whatever series list
				// ParcelSeriesList holds by default.
				if (!jsonObj.has("data"))
					return mParcelSeriesList;

				// If data is present but is not an array, getJSONArray throws and the method
				// returns null.
				JSONArray arrObject = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObject.length(); i++) {
					// A new ParcelSeriesInfo per element, so fields from one entry never carry
					// over into the next.
					ParcelSeriesInfo seriesInfo = new ParcelSeriesInfo();
					// Every element must be an object; one non-object element throws and discards
					// all entries already collected.
					JSONObject entrysObject = arrObject.getJSONObject(i);

					// The has() guards only skip absent keys. A present key of the wrong kind
					// still throws: getInt accepts a number or a numeric string such as "12", but
					// "abc" fails.
					if (entrysObject
							.has("id"))
						seriesInfo.setID(entrysObject
								.getInt("id"));
					if (entrysObject
							.has("guid"))
						seriesInfo.setGuid(entrysObject
								.getString("guid"));
					if (entrysObject
							.has("content_id"))
						seriesInfo.setContentID(entrysObject
								.getString("content_id"));
					if (entrysObject
							.has("title"))
						seriesInfo.setTitle(entrysObject
								.getString("title"));
					if (entrysObject
							.has("description"))
						seriesInfo.setDesCription(entrysObject
								.getString("description"));
					if (entrysObject
							.has("lang"))
						seriesInfo.setLang(entrysObject
								.getString("lang"));
					if (entrysObject
							.has("sort"))
						seriesInfo.setSort(entrysObject
								.getInt("sort"));
					if (entrysObject
							.has("poster"))
						seriesInfo.setPoster(entrysObject
								.getString("poster"));
					if (entrysObject
							.has("director"))
						seriesInfo.setDirector(entrysObject
								.getString("director"));
					if (entrysObject
							.has("actor"))
						seriesInfo.setActor(entrysObject
								.getString("actor"));
					if (entrysObject
							.has("online_year"))
						seriesInfo.setOnlineYear(entrysObject
								.getString("online_year"));
					if (entrysObject
							.has("publish_time"))
						seriesInfo.setPublishTime(entrysObject
								.getString("publish_time"));
					if (entrysObject
							.has("online_month"))
						seriesInfo.setOnlineMonth(entrysObject
								.getString("online_month"));
					if (entrysObject
							.has("expiry_time"))
						seriesInfo.setExpiryTime(entrysObject
								.getString("expiry_time"));
					// getInt truncates fractional numbers, so a grade of 8.5 is stored as 8.
					if (entrysObject
							.has("grade"))
						seriesInfo.setGrade(entrysObject
								.getInt("grade"));
					if (entrysObject
							.has("views"))
						seriesInfo.setViews(entrysObject
								.getInt("views"));
					if (entrysObject
							.has("set"))
						seriesInfo.setSet(entrysObject
								.getInt("set"));
					if (entrysObject
							.has("create_time"))
						seriesInfo.setCreateTime(entrysObject
								.getString("create_time"));
					if (entrysObject
							.has("update_time"))
						seriesInfo.setUpdateTime(entrysObject
								.getString("update_time"));
					if (entrysObject
							.has("albumVerpic"))
						seriesInfo.setAlbumVerpic(entrysObject
								.getString("albumVerpic"));
					if (entrysObject
							.has("albumHorpic"))
						seriesInfo.setAlbumHorpic(entrysObject
								.getString("albumHorpic"));
					if (entrysObject
							.has("albumSmallVerpic"))
						seriesInfo.setAlbumSmallVerpic(entrysObject
								.getString("albumSmallVerpic"));
					if (entrysObject
							.has("albumSmallHorpic"))
						seriesInfo.setAlbumSmallHorpic(entrysObject
								.getString("albumSmallHorpic"));
					if (entrysObject
							.has("episodeTotal"))
						seriesInfo.setEpisodeTotal(entrysObject
								.getInt("episodeTotal"));
					if (entrysObject
							.has("episodeUpdated"))
						seriesInfo.setEpisodeUpdated(entrysObject
								.getString("episodeUpdated"));
					if (entrysObject
							.has("area"))
						seriesInfo.setArea(entrysObject
								.getString("area"));
					if (entrysObject
							.has("language"))
						seriesInfo.setLanguage(entrysObject
								.getString("language"));
					if (entrysObject
							.has("fee"))
						seriesInfo.setFee(entrysObject
								.getInt("fee"));
					if (entrysObject
							.has("isClip"))
						seriesInfo.setIsClip(entrysObject
								.getInt("isClip"));
					if (entrysObject
							.has("isShow"))
						seriesInfo.setIsShow(entrysObject
								.getInt("isShow"));
					// The value is read as text first, and the int read runs only when that text
					// is not the word null. A null isRecomment therefore leaves the field at its
					// default instead of failing the int conversion.
					if (entrysObject.has("isRecomment")) {
						String rel = entrysObject
								.getString("isRecomment");
						if (rel != null && !rel.equals("null")) {
							seriesInfo.setIsRecomment(entrysObject
									.getInt("isRecomment"));
						}
					}
					if (entrysObject
							.has("categroyName"))
						seriesInfo.setCategroyName(entrysObject
								.getString("categroyName"));
					if (entrysObject
							.has("favorites_id"))
						seriesInfo.setFavoriteID(entrysObject
								.getInt("favorites_id"));
					if (entrysObject
							.has("categoryCode"))
						seriesInfo.setCategoryCode(entrysObject
								.getString("categoryCode"));
					if (entrysObject
							.has("mark"))
						seriesInfo.setMark(entrysObject
								.getString("mark"));
					if (entrysObject
							.has("seriesId"))
						seriesInfo.setSeriesID(entrysObject
								.getInt("seriesId"));
					if (entrysObject
							.has("number"))
						seriesInfo.setNumber(entrysObject
								.getInt("number"));
					if (entrysObject
							.has("category_id"))
						seriesInfo.setCategroyID(entrysObject
								.getInt("category_id"));
					if (entrysObject
							.has("audit_description"))
						seriesInfo.setAuditDescription(entrysObject
								.getString("audit_description"));
					if (entrysObject
							.has("difinition"))
						seriesInfo.setDifinition(entrysObject
								.getString("difinition"));
					if (entrysObject.has("video_verpic"))
						seriesInfo.setVideoVerpic(entrysObject
								.getString("video_verpic"));
					if (entrysObject.has("video_horpic"))
						seriesInfo.setVideoHorpic(entrysObject
								.getString("video_horpic"));
					if (entrysObject.has("video_pic_16"))
						seriesInfo.setVideoPic16(entrysObject
								.getString("video_pic_16"));
					if (entrysObject.has("auditStatus"))
						seriesInfo.setAuditStatus(entrysObject
								.getString("auditStatus"));
					if (entrysObject.has("filename"))
						seriesInfo.setFileName(entrysObject
								.getString("filename"));
					if (entrysObject.has("path"))
						seriesInfo.setPath(entrysObject
								.getString("path"));
					if (entrysObject.has("status"))
						seriesInfo.setStatus(entrysObject
								.getInt("status"));
					if (entrysObject.has("template_model"))
						seriesInfo.setTemplateModel(entrysObject
								.getString("template_model"));
					if (entrysObject.has("assetID"))
						seriesInfo.setAssetID(entrysObject.getString("assetID"));
					if (entrysObject.has("columnID"))
						seriesInfo.setColumnID(entrysObject.getString("columnID"));
					// Same text-first check as isRecomment, so a null playId leaves the field
					// unset.
					if (entrysObject.has("playId")){
						String rel = entrysObject
								.getString("playId");
						if (rel != null && !rel.equals("null")) {
							seriesInfo.setPlayId(entrysObject
									.getInt("playId"));
						}
					}
					if (entrysObject.has("movieTime"))
						seriesInfo.setMovieTime(entrysObject.getString("movieTime"));

					// Added only after every guarded field has been copied.
					mListInfo.add(seriesInfo);
				}
				// Attached only once the whole array has parsed, so an exception mid-array never
				// yields a partly filled list.
				mParcelSeriesList.setSeriesList(mListInfo);
				return mParcelSeriesList;
			}
		} catch (JSONException e) {
			// Both catch blocks fall through to the final null return, so callers must treat null
			// apart from an error-coded result.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same status handling as parseSeriesList, but data is a single object, and comment and
	 * playRecord are required on success; a missing one makes the method return null.
	 */
	public ParcelSeriesList parseSeriesDetail(byte[] buffer){
		ParcelSeriesList mParcelSeriesList = null;
		
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		
		try {
			JSONObject jsonObj = new JSONObject(new String(buffer,"UTF-8"));
			relInfo.setErrorCode(jsonObj.getInt("errorCode"));
			relInfo.setErrorMessage(jsonObj.getString("errorMessage"));
			
			if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS){
				mParcelSeriesList = new ParcelSeriesList(0,0,relInfo);
				return mParcelSeriesList;
			}
			
			mParcelSeriesList = new ParcelSeriesList(jsonObj.getInt("total"),jsonObj.getInt("page"),relInfo);
			// Read only on the success path, after total and page, so an error response never
			// needs these keys.
			mParcelSeriesList.setComment(jsonObj.getInt("comment"));
			mParcelSeriesList.setPlayRecord(jsonObj.getInt("playRecord"));
			if (!jsonObj.has("data"))
				return mParcelSeriesList;

			// getJSONObject throws if data is an array, and the method then returns null.
			JSONObject entrysObject = jsonObj.getJSONObject("data");
			ParcelSeriesInfo seriesInfo = new ParcelSeriesInfo();

			if (entrysObject.has("id"))
				seriesInfo.setID(entrysObject.getInt("id"));
			if (entrysObject.has("guid"))
				seriesInfo.setGuid(entrysObject.getString("guid"));
			if (entrysObject.has("content_id"))
				seriesInfo.setContentID(entrysObject
						.getString("content_id"));
			if (entrysObject.has("title"))
				seriesInfo.setTitle(entrysObject.getString("title"));
			if (entrysObject.has("description"))
				seriesInfo.setDesCription(entrysObject
						.getString("description"));
			if (entrysObject.has("lang"))
				seriesInfo.setLang(entrysObject.getString("lang"));
			if (entrysObject.has("sort"))
				seriesInfo.setSort(entrysObject.getInt("sort"));
			if (entrysObject.has("poster"))
				seriesInfo.setPoster(entrysObject.getString("poster"));
			if (entrysObject.has("director"))
				seriesInfo.setDirector(entrysObject
						.getString("director"));
			if (entrysObject.has("actor"))
				seriesInfo.setActor(entrysObject.getString("actor"));
			if (entrysObject.has("online_year"))
				seriesInfo.setOnlineYear(entrysObject
						.getString("online_year"));
			if (entrysObject.has("publish_time"))
				seriesInfo.setPublishTime(entrysObject
						.getString("publish_time"));
			if (entrysObject.has("online_month"))
				seriesInfo.setOnlineMonth(entrysObject
						.getString("online_month"));
			if (entrysObject.has("expiry_time"))
				seriesInfo.setExpiryTime(entrysObject
						.getString("expiry_time"));
			if (entrysObject.has("grade"))
				seriesInfo.setGrade(entrysObject.getInt("grade"));
			if (entrysObject.has("views"))
				seriesInfo.setViews(entrysObject.getInt("views"));
			if (entrysObject.has("set"))
				seriesInfo.setSet(entrysObject.getInt("set"));
			if (entrysObject.has("create_time"))
				seriesInfo.setCreateTime(entrysObject
						.getString("create_time"));
			if (entrysObject.has("update_time"))
				seriesInfo.setUpdateTime(entrysObject
						.getString("update_time"));
			if (entrysObject.has("albumVerpic"))
				seriesInfo.setAlbumVerpic(entrysObject
						.getString("albumVerpic"));
			if (entrysObject.has("albumHorpic"))
				seriesInfo.setAlbumHorpic(entrysObject
						.getString("albumHorpic"));
			if (entrysObject.has("albumSmallVerpic"))
				seriesInfo.setAlbumSmallVerpic(entrysObject
						.getString("albumSmallVerpic"));
			if (entrysObject.has("albumSmallHorpic"))
				seriesInfo.setAlbumSmallHorpic(entrysObject
						.getString("albumSmallHorpic"));
			if (entrysObject.has("episodeTotal"))
				seriesInfo.setEpisodeTotal(entrysObject
						.getInt("episodeTotal"));
			if (entrysObject.has("episodeUpdated"))
				seriesInfo.setEpisodeUpdated(entrysObject
						.getString("episodeUpdated"));
			if (entrysObject.has("area"))
				seriesInfo.setArea(entrysObject.getString("area"));
			// simplespell is read only here; the list parser never copies it.
			if (entrysObject.has("simplespell"))
				seriesInfo.setSimplespell(entrysObject
						.getString("simplespell"));
			if (entrysObject.has("language"))
				seriesInfo.setLanguage(entrysObject
						.getString("language"));
			if (entrysObject.has("fee"))
				seriesInfo.setFee(entrysObject.getInt("fee"));
			if (entrysObject.has("isClip"))
				seriesInfo.setIsClip(entrysObject.getInt("isClip"));
			if (entrysObject.has("isShow"))
				seriesInfo.setIsShow(entrysObject.getInt("isShow"));
			// isRecomment may arrive as JSON null, as in the list parser; it is then left unset.
			if (entrysObject.has("isRecomment") && !entrysObject.isNull("isRecomment"))
				seriesInfo.setIsRecomment(entrysObject
						.getInt("isRecomment"));
			if (entrysObject.has("categroyName"))
				seriesInfo.setCategroyName(entrysObject
						.getString("categroyName"));
			if (entrysObject.has("favorites_id"))
				seriesInfo.setFavoriteID(entrysObject
						.getInt("favorites_id"));
			if (entrysObject.has("categoryCode"))
				seriesInfo.setCategoryCode(entrysObject
						.getString("categoryCode"));
			if (entrysObject.has("mark"))
				seriesInfo.setMark(entrysObject
						.getString("mark"));
			if (entrysObject.has("seriesId"))
				seriesInfo.setSeriesID(entrysObject
						.getInt("seriesId"));
			if (entrysObject.has("number"))
				seriesInfo.setNumber(entrysObject
						.getInt("number"));
			if (entrysObject.has("category_id"))
				seriesInfo.setCategroyID(entrysObject
						.getInt("category_id"));
			if (entrysObject.has("audit_description"))
				seriesInfo.setAuditDescription(entrysObject
						.getString("audit_description"));
			if (entrysObject.has("difinition"))
				seriesInfo.setDifinition(entrysObject
						.getString("difinition"));
			if (entrysObject.has("video_verpic"))
				seriesInfo.setVideoVerpic(entrysObject
						.getString("video_verpic"));
			if (entrysObject.has("video_horpic"))
				seriesInfo.setVideoHorpic(entrysObject
						.getString("video_horpic"));
			if (entrysObject.has("video_pic_16"))
				seriesInfo.setVideoPic16(entrysObject
						.getString("video_pic_16"));
			if (entrysObject.has("auditStatus"))
				seriesInfo.setAuditStatus(entrysObject
						.getString("auditStatus"));
			if (entrysObject.has("filename"))
				seriesInfo.setFileName(entrysObject
						.getString("filename"));
			if (entrysObject.has("path"))
				seriesInfo.setPath(entrysObject
						.getString("path"));
			if (entrysObject.has("status"))
				seriesInfo.setStatus(entrysObject
						.getInt("status"));
			if (entrysObject.has("template_model"))
				seriesInfo.setTemplateModel(entrysObject
						.getString("template_model"));
			if (entrysObject.has("assetID"))
				seriesInfo.setAssetID(entrysObject.getString("assetID"));
			if (entrysObject.has("columnID"))
				seriesInfo.setColumnID(entrysObject.getString("columnID"));
			// package_id is likewise read only by the detail parser. The detail parser does not
			// read playId or movieTime.
			if (entrysObject.has("package_id"))
				seriesInfo.SetPackage_id(entrysObject.getInt("package_id"));
			
			// The single entry goes in through setSeriesInfo; no series list is set on this path.
			mParcelSeriesList.setSeriesInfo(seriesInfo);
			return mParcelSeriesList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
