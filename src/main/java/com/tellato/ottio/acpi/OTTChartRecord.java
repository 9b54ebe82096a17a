/*
 * Forwards chart queries to one JsonChartRecordImp held by each instance. A query returns either a
 * single record for a video id and type, or a list that is filtered by type or unfiltered.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelChartRecord;
import com.tellato.ottio.aidl.parcelChartRecordList;
import com.tellato.ottio.json.JsonChartRecordImp;

public class OTTChartRecord
{

    private JsonChartRecordImp mChartRecordImp = new JsonChartRecordImp();
    
    /**
     * 功能描述：根据视频id和类型获取视频内特点相关榜单
     * 输入参数: int videoId, String type
     * 输出参数: ParcelChartRecord 
     */ 
    public ParcelChartRecord getChartRecord(int videoId, String type)
    {
    	// videoId is an int here and is passed through unchanged.
    	return mChartRecordImp.getChartRecord( videoId, type);
    }
    
    /**
     * 功能描述：获取当日榜单类型相同的时间段列表
     * String type 
     */ 
    public parcelChartRecordList getChartRecordList(String type)
    {
    	return mChartRecordImp.getChartRecordList(type);
    }
    
    /**
     * 功能描述：获取24小时内所有榜单
     */ 
    public parcelChartRecordList getChartList()
    {
    	// Takes no arguments, unlike getChartRecordList, and returns the same list type.
    	return mChartRecordImp.getChartList();
    }
}
