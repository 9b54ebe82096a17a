package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCircleList;
import com.tellato.ottio.json.JsonCircleImp;

/**
 * Facade over JsonCircleImp; paging here is passed as ints, not strings.
 */
public class OTTCircle
{

    private JsonCircleImp mCircleImp = new JsonCircleImp();
    
    /**
     * 功能描述：根据圈子id 获取明星列表
     * 输入参数: int circleId, int page, int rows
     */ 
    public ParcelCircleList getCircleStars(int circleId, int page, int rows)
    {
    	return mCircleImp.getCircleStars(circleId, page, rows);
    }

}
