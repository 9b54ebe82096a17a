/*
 * Forwards label lookups to one JsonLabelImp held by each instance.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelLabelList;
import com.tellato.ottio.json.JsonLabelImp;

import java.util.ArrayList;

public class OTTLabel
{

    private JsonLabelImp mLabelImp = new JsonLabelImp();
    
    /**
     * 功能描述：根据标签组和分类编号获取该分类下属于标签组的所有标签
     */ 
    public ParcelLabelList getLabel(int groupid, int page, int rows, String categorycode,String timeType)
    {
    	return mLabelImp.getLabel(groupid, page, rows, categorycode, timeType);
    }
    
    /**
     * 功能描述：根据标签名称批量获取标签编号
     * 输入参数： 标签名称
     * 返回参数： ParcelCommentRetun
     */ 
    public ParcelCommentRetun getLabelID(ArrayList<String> list)
    {
    	// The name list goes to getQueryLabelIdsByNames, so the ids come back inside a
    	// ParcelCommentRetun rather than a ParcelLabelList.
    	return mLabelImp.getQueryLabelIdsByNames(list);
    }
}
