/*
 * Forwards category requests to one JsonCategoryImp held by each instance and returns its parcels
 * unchanged.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCategoryList;
import com.tellato.ottio.aidl.ParcelSearchList;
import com.tellato.ottio.json.JsonCategoryImp;

public class OTTCategory
{

	private JsonCategoryImp mCategoryImp = new JsonCategoryImp();
	
	public ParcelCategoryList getFirstCategory()
	{
	    return mCategoryImp.getFirstCategory();
	}

	
	/**
	 * Video results come back as ParcelSearchList, the same type that OTTSearch returns.
	 */
	public ParcelSearchList getVideoByCateId(String categoryId, String page, String rows)
	{
	    return mCategoryImp.getVideoByCateId(categoryId, page, rows);
	}
}
