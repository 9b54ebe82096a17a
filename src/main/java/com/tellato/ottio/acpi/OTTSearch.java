/*
 * Forwards search calls to one JsonSearchImp held by each instance.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelSearchList;
import com.tellato.ottio.json.JsonSearchImp;

public class OTTSearch
{

    private JsonSearchImp mSearchImp = new JsonSearchImp();
    
    
    public ParcelSearchList searchLog(String type, String category_code, int page, int rows)
    {
    	return mSearchImp.searchLog(type, category_code, page, rows);
    }
    
    public ParcelSearchList searchIndex(String name, String type, String category_code, int page, int rows)
    {
    	// Takes the same type, category_code, page and rows as searchLog, with the search name
    	// added in front.
    	return mSearchImp.searchIndex(name, type, category_code, page, rows);
    }
    
    public ParcelCommentRetun insertSearchLog(int cid, String type)
    {
    	// Records a search by int cid and type, and returns a ParcelCommentRetun rather than
    	// results.
    	return mSearchImp.insertSearchLog(cid, type);
    }
    
}
