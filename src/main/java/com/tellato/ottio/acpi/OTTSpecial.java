/*
 * Forwards album queries and edits to one JsonSpecialImp held by each instance. Reads page through
 * all albums or through one album's contents; the create and update calls return a
 * ParcelCommentRetun.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSpecialList;
import com.tellato.ottio.json.JsonSpecialImp;

public class OTTSpecial
{
    private JsonSpecialImp mSpecialImp = new JsonSpecialImp();
    
    /**
     * 功能描述：查询全部专辑
     */ 
    public ParcelSpecialList searchAllSpecial(int page, int rows)
    {
    	return mSpecialImp.searchAllSpecial( page, rows);
    }
    
    /**
     * 功能描述：根据专辑id查询专辑内容
     */ 
    public ParcelSpecialList searchSpecialContents(int specialId, int page, int rows)
    {
    	return mSpecialImp.searchSpecialContents(specialId, page, rows);
    }
    
    /**
     * 功能描述：添加专辑
     */ 
    public ParcelCommentRetun addSpecial(String title, String subTitle, String remark, String albumVerpic, String albumHorpic, String type, String poster, String createTime)
    {
    	// All eight fields, createTime included, are strings passed through as given, with no
    	// formatting or checks here.
    	return mSpecialImp.addSpecial(title, subTitle, remark, albumVerpic, albumHorpic, type, poster, createTime);
    }
    
    /**
     * 功能描述：修改专辑信息
     * 输入参数:int id, String title, String subTitle, String remark, String albumVerpic, String albumHorpic, String type, String poster, String createTime
     */ 
    public ParcelCommentRetun changeSpecial(int id, String title, String subTitle, String remark, String albumVerpic, String albumHorpic, String type, String poster, String createTime)
    {
    	// Takes the same eight fields as addSpecial, in the same order, after the int id; a
    	// positional slip would silently swap string values.
    	return mSpecialImp.changeSpecial( id,  title,  subTitle,  remark,  albumVerpic,  albumHorpic,  type,  poster,  createTime);
    }
    
}
