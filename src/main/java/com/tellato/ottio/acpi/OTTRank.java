/*
 * Forwards rank queries to one JsonRankImp held by each instance. Both the category list and the
 * resources of one category, looked up by int id, come back as ParcelRankList.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelRankList;
import com.tellato.ottio.json.JsonRankImp;

public class OTTRank
{
    private JsonRankImp mRankImp = new JsonRankImp();
    
    /**
     * 功能描述：获取排行榜分类
     * 输出参数：ParcelRankList 
     */ 
    public ParcelRankList getRankList()
    {
       return mRankImp.getRankList();
    }
    
    /**
     * 功能描述：根据排行榜分类id，获取相应排行榜下的资源
     * int id
     */ 
    public ParcelRankList getRankResourceList(int id)
    {
       return mRankImp.getRankResourceList(id);
    }
    
}
