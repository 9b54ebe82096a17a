package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelVodDetailInfo;
import com.tellato.ottio.aidl.ParcelVodDetailList;
import com.tellato.ottio.json.JsonVodImp;

import java.util.ArrayList;

/**
 * Thin facade over JsonVodImp; every method forwards its arguments unchanged, so results and
 * failure behaviour come from JsonVodImp.
 */
public class OTTVod {
    private JsonVodImp mVodImp;
    public OTTVod()
    {
        // One JsonVodImp per OTTVod instance, created eagerly here.
        mVodImp = new JsonVodImp();
    }
    
    public ParcelVodDetailList getVodDetail(String mac,String strOrder, int id) {
        return mVodImp.getVodDetail(mac, strOrder, id);
    }
    
    /**
     * Paging and sort arguments are passed through as given; no range check is done here.
     */
    public ParcelVodDetailList getVodContentList(final String strTitle, int pageNumber,
            int pageSize, final int order, final String strSort, final String model) {
         return mVodImp.getVodContentList(strTitle, pageNumber, pageSize, order, strSort, model);
    }

    public ParcelVodDetailList getFilterContentList(final String model, final int order,final int id,
            final int year,int number,int size) {
        return mVodImp.getFilterContentList(model, order, id, year, number, size);
    }

    
    public ParcelVodDetailList getVodRecommendBit(String model,String mac)
    {
        return mVodImp.getVodRecommendBit(model, mac);
    }
    
    public ParcelVodDetailList getQueryAboutVodList(ArrayList<Integer>category_idlist,ArrayList<Integer>person_id,int subId,int number,int size)
    {
        return mVodImp.getQueryAboutVodList(category_idlist, person_id, subId, number, size);
    }
    
    public ParcelVodDetailList getQueryAboutList(String taketime,String type,String person,String person_tag,String sort,int limit,int rows,int isAduit)
    {
        return mVodImp.getQueryAboutList(taketime, type, person, person_tag, sort, limit, rows, isAduit);
    }
    
    public ParcelCommentRetun getQueryCategoryNameListByVod(int videoId)
    {
        return mVodImp.getQueryCategoryNameListByVod(videoId);
    } 

    public ParcelVodDetailList getVodRecommendBitSec(String model,String mac,String model_code)
    {
        return mVodImp.getVodRecommendBitSec(model, mac, model_code);
    }
    
    public ParcelVodDetailList getCategoryByParentId(int parentId)
    {
        return mVodImp.getCategoryByParentId(parentId);
    }

    public ParcelCommentRetun getVideoPlayUrl(String branchcode,
            String token,String code,int version)
    {
        return mVodImp.getVideoPlayUrl(branchcode, token, code, version);
    }
    
    /**
     * 获取影片的类别
     * @param assetID  影片的ID号
     * @throws Exception 
     */
    public ParcelVodDetailInfo getType(String assetID)throws Exception {
        return mVodImp.getType(assetID);
    }
}
