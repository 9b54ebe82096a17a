/*
 * Turns a UTF-8 JSON response into a ParcelSpecialList. It reads the status fields, the paging
 * counts and the list-level image and page fields first. Only when the error code is success and a
 * "data" array is present does it build one ParcelSpecialInfo per array element and attach them.
 * Any parse failure yields null instead of a partial result.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSpecialInfo;
import com.tellato.ottio.aidl.ParcelSpecialList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSpecialParser {

	/**
	 * The JSON is required to carry errorCode and errorMessage, since getInt and getString throw
	 * JSONException when a key is absent, which ends the parse with null; the other keys are
	 * optional and checked with has first.
	 */
	public ParcelSpecialList parseSpecialList(byte[] data) {
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelSpecialInfo> mListInfo = new ArrayList<ParcelSpecialInfo>();
		
		try {
			JSONObject objResult = new JSONObject(new String(data,
					"UTF-8"));
			relInfo.setErrorCode(objResult.getInt("errorCode"));
			relInfo.setErrorMessage(objResult.getString("errorMessage"));
			if(objResult.has("result")){
				relInfo.setResult(objResult.getString("result"));
			}
			
			// Missing total or pages stay 0, so the constructor always receives numbers even for a
			// bare error response.
			int total = 0;
			int pages = 0;
			if(objResult.has("total")){
				total = objResult.getInt("total");
			}
			if(objResult.has("pages")){
				pages = objResult.getInt("pages");
			}
			
			ParcelSpecialList mParcelInfoList = new ParcelSpecialList(total, pages, relInfo);
			
			if(objResult.has("poster")){
				mParcelInfoList.setPoster(objResult.getString("poster"));
			}
			if(objResult.has("albumVerpic")){
				mParcelInfoList.setAlbumVerpic(objResult.getString("albumVerpic"));
			}
			if(objResult.has("pageType")){
				mParcelInfoList.setPageType(objResult.getString("pageType"));
			}
			
			// A non-success code still returns the header fields and counts already set, but no
			// item list is attached.
			if(relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS)
				return mParcelInfoList;
			
			if(!objResult.has("data"))
				return mParcelInfoList;
			
			JSONArray arrObject = objResult.getJSONArray("data");
			
			JSONObject jsonItem = null;
			// Each element has to be a JSON object; getJSONObject throws otherwise, and one bad
			// item discards the whole result rather than skipping that item.
			for (int i = 0; i < arrObject.length(); i++) {
				ParcelSpecialInfo info = new ParcelSpecialInfo();
				jsonItem = arrObject.getJSONObject(i);
				if(jsonItem.has("albumHorpic")){
					info.setAlbumHorpic(jsonItem.getString("albumHorpic"));
				}
				if(jsonItem.has("albumVerpic")){
					info.setAlbumVerpic(jsonItem.getString("albumVerpic"));
				}
				if(jsonItem.has("subTitle")){
					info.setSubTitle(jsonItem.getString("subTitle"));
				}
				if(jsonItem.has("title")){
					info.setTitle(jsonItem.getString("title"));
				}
				if(jsonItem.has("type")){
					info.setType(jsonItem.getString("type"));
				}
				// contentId and id are read as ints, so a non-numeric value throws, while absent
				// keys leave the item's fields unset.
				if(jsonItem.has("contentId")){
					info.setContentID(jsonItem.getInt("contentId"));
				}
				if(jsonItem.has("guid")){
					info.setGuid(jsonItem.getString("guid"));
				}
				if(jsonItem.has("createTime")){
					info.setCreateTime(jsonItem.getString("createTime"));
				}
				if(jsonItem.has("description")){
					info.setDescription(jsonItem.getString("description"));
				}
				if(jsonItem.has("logo")){
					info.setLogo(jsonItem.getString("logo"));
				}
				if(jsonItem.has("markImg")){
					info.setMarkImg(jsonItem.getString("markImg"));
				}
				if(jsonItem.has("poster")){
					info.setPoster(jsonItem.getString("poster"));
				}
				if(jsonItem.has("path")){
					info.setPath(jsonItem.getString("path"));
				}
				if(jsonItem.has("id")){
					info.setID(jsonItem.getInt("id"));
				}
				if(jsonItem.has("director")){
					info.setDirector(jsonItem.getString("director"));
				}
				if(jsonItem.has("categoryName")){
					info.setCategoryName(jsonItem.getString("categoryName"));
				}
				if(jsonItem.has("categoryCode")){
					info.setCategoryCode(jsonItem.getString("categoryCode"));
				}
				if(jsonItem.has("template_model")){
					info.setTemplateModel(jsonItem.getString("template_model"));
				}
				if(jsonItem.has("pageType")){
					info.setPageType(jsonItem.getString("pageType"));
				}
				mListInfo.add(info);
			}
			
			// The list is attached only here, after every element parsed, so callers never see a
			// half-filled list.
			mParcelInfoList.setSpecialList(mListInfo);
			return mParcelInfoList;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only after one of the exceptions above was caught and printed.
		return null;
	}

}
