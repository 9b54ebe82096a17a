/*
 * Converts a rank service reply, given as UTF-8 JSON bytes, into a ParcelRankList that carries the
 * reply's errorCode and errorMessage once they are read. Each element of "data" becomes a
 * ParcelRankInfo whose setters are called only for keys present in that element, so absent keys
 * leave the object's defaults. A JSONException or an encoding failure is printed and yields null.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelRankInfo;
import com.tellato.ottio.aidl.ParcelRankList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRankParser {
    
    /**
     * Unlike parsePlayRecord, a non-success errorCode still returns the list object, not zero
     * counts or null, and the error info is carried inside it.
     */
    public ParcelRankList parseRankList(byte[] pbyte){
        ParcelCommentRetun relInfo = new ParcelCommentRetun();
        ParcelRankInfo   mParcelRankInfo = null;
        ParcelRankList   mParcelRankList = null;
        ArrayList<ParcelRankInfo> mListRankInfo = new ArrayList<ParcelRankInfo>();
        try {
            JSONObject object = new JSONObject(new String(pbyte, "UTF-8"));
            relInfo.setErrorCode(object.getInt("errorCode"));
            relInfo.setErrorMessage(object.getString("errorMessage"));
            // The list is built before either early exit, so both exits return it with the error
            // info set and no rank list attached.
            mParcelRankList = new ParcelRankList(relInfo);
            // The data check comes before the error check, so a failure reply with no "data" and a
            // success reply with no "data" both return here.
            if(!object.has("data")){
                return mParcelRankList;
            }
            // A non-success reply that does carry "data" stops here without reading it.
            if (relInfo.getErrorCode() != OTTErrorCode.ERROR_SUCCESS) {
                return mParcelRankList;
            }
            
            // getJSONArray throws if "data" is present but is not an array, which makes the method
            // return null.
            JSONArray arrObject  = object.getJSONArray("data");
            // An empty "data" array leaves mListRankInfo empty, and that empty list is still set
            // on the result.
            for (int i = 0; i < arrObject.length(); i++) {
                mParcelRankInfo = new ParcelRankInfo();
                JSONObject dataObject = arrObject.getJSONObject(i);
                if(dataObject.has("id"))
                    mParcelRankInfo.setID(dataObject.getInt("id"));
                if(dataObject.has("sort"))
                    mParcelRankInfo.setSort(dataObject.getInt("sort"));
                if(dataObject.has("total"))
                    mParcelRankInfo.setTotal(dataObject.getInt("total"));
                if(dataObject.has("number"))
                    mParcelRankInfo.setNumber(dataObject.getInt("number"));
                if(dataObject.has("content_id"))
                mParcelRankInfo.setContentID(dataObject.getInt("content_id"));
                if(dataObject.has("category"))
                    mParcelRankInfo.setCategory(dataObject.getInt("category"));
                if(dataObject.has("title"))
                    mParcelRankInfo.setTitle(dataObject.getString("title"));
                if(dataObject.has("poster"))
                    mParcelRankInfo.setPoster(dataObject.getString("poster"));
                if(dataObject.has("category_code"))
                    mParcelRankInfo.setCategoryCode(dataObject.getString("category_code"));
                if(dataObject.has("status"))
                    mParcelRankInfo.setStatus(dataObject.getString("status"));
                if(dataObject.has("online_month"))
                    mParcelRankInfo.setOnlineMonth(dataObject.getString("online_month"));
                if(dataObject.has("online_year"))
                    mParcelRankInfo.setOnlineYear(dataObject.getString("online_year"));
                if(dataObject.has("actor"))
                    mParcelRankInfo.setActor(dataObject.getString("actor"));
                if(dataObject.has("director"))
                    mParcelRankInfo.setDirector(dataObject.getString("director"));
                if(dataObject.has("type"))
                    mParcelRankInfo.setType(dataObject.getString("type"));
                if(dataObject.has("typeName"))
                    mParcelRankInfo.setTypeName(dataObject.getString("typeName"));
                if(dataObject.has("area"))
                    mParcelRankInfo.setArea(dataObject.getString("area"));
                if(dataObject.has("selected_icon"))
                    mParcelRankInfo.setSelectIcon(dataObject.getString("selected_icon"));
                if(dataObject.has("icon"))
                    mParcelRankInfo.setIcon(dataObject.getString("icon"));
                if(dataObject.has("mark_img"))
                    mParcelRankInfo.setMarkImg(dataObject.getString("mark_img"));
                if(dataObject.has("album_verpic"))
                    mParcelRankInfo.setAlbumVerpic(dataObject.getString("album_verpic"));
                if(dataObject.has("grade"))
                    mParcelRankInfo.setGrade(dataObject.getString("grade"));
                if(dataObject.has("description"))
                    mParcelRankInfo.setDescription(dataObject.getString("description"));
                
                mListRankInfo.add(mParcelRankInfo);
            }
            // setRankList runs only after every element has parsed; one element with an unreadable
            // value abandons the whole result and gives null.
            mParcelRankList.setRankList(mListRankInfo);
            return mParcelRankList;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only from the catch blocks.
        return null;
    }
}
