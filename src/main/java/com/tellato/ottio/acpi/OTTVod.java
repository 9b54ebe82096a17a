/*
 * Gives callers a video-on-demand query surface by forwarding each public call to the same-named
 * method of one JsonVodImp held by the instance. Arguments keep their order. Nothing is checked,
 * changed or cached here, and each result comes back exactly as JsonVodImp returns it: a
 * ParcelVodDetailList, a ParcelCommentRetun or, for getType, a ParcelVodDetailInfo. The helper is
 * built in the constructor, so the methods need no setup and can be called in any order.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelVodDetailInfo;
import com.tellato.ottio.aidl.ParcelVodDetailList;
import com.tellato.ottio.json.JsonVodImp;

import java.util.ArrayList;

public class OTTVod {
    /**
     * Made once in the constructor and never reassigned, so every call on this OTTVod goes through
     * the same JsonVodImp; separate OTTVod objects each get their own.
     */
    private JsonVodImp mVodImp;
    public OTTVod()
    {
        mVodImp = new JsonVodImp();
    }
    
    public ParcelVodDetailList getVodDetail(String token,String type, int id) {
        return mVodImp.getVodDetail(token, type, id);
    }
    
    /**
     * Paging and recommendation arguments are passed through as given; no range check is done here.
     */
    public ParcelVodDetailList getVodContentList(final String title, int page,
            int rows, final int categoryId, final String recommendType, final String recommendModel) {
         return mVodImp.getVodContentList(title, page, rows, categoryId, recommendType, recommendModel);
    }

    public ParcelVodDetailList getFilterContentList(final String typeSort, final int categoryid,final int areaid,
            final int timeid,int page,int rows) {
        return mVodImp.getFilterContentList(typeSort, categoryid, areaid, timeid, page, rows);
    }

    
    public ParcelVodDetailList getVodRecommendBit(String model,String type)
    {
        return mVodImp.getVodRecommendBit(model, type);
    }
    
    /**
     * The two id lists are handed on as the caller's own ArrayList references, without making
     * copies here.
     */
    public ParcelVodDetailList getQueryAboutVodList(ArrayList<Integer>category_ids,ArrayList<Integer>person_ids,int page,int rows,int videoid)
    {
        return mVodImp.getQueryAboutVodList(category_ids, person_ids, page, rows, videoid);
    }
    
    public ParcelVodDetailList getQueryAboutList(String simpleSpell,String area,String act,String name,String categoryCode,int page,int rows,int videoid)
    {
        return mVodImp.getQueryAboutList(simpleSpell, area, act, name, categoryCode, page, rows, videoid);
    }
    
    public ParcelCommentRetun getQueryCategoryNameListByVod(int videoId)
    {
        return mVodImp.getQueryCategoryNameListByVod(videoId);
    } 

    public ParcelVodDetailList getVodRecommendBitSec(String model,String type,String categorytype)
    {
        return mVodImp.getVodRecommendBitSec(model, type, categorytype);
    }
    
    public ParcelVodDetailList getCategoryByParentId(int parentId)
    {
        return mVodImp.getCategoryByParentId(parentId);
    }

    public ParcelCommentRetun getVideoPlayUrl(String token,
            String mac,String type,int id)
    {
        return mVodImp.getVideoPlayUrl(token, mac, type, id);
    }
    
    /**
     * 获取影片的类别
     * @param assetID  影片的ID号
     * @throws Exception 
     */
    public ParcelVodDetailInfo getType(String assetID)throws Exception {
        // The only method here that declares a checked exception, so callers must catch or rethrow
        // whatever getType of JsonVodImp throws.
        return mVodImp.getType(assetID);
    }
}
