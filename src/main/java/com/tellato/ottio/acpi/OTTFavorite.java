/*
 * Forwards favorite-list operations to one JsonFavoriteImp held by each instance. Every call
 * passes the user token; each change returns a ParcelCommentRetun, while getFavorite returns a
 * paged ParcelFavoriteList.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelFavoriteList;
import com.tellato.ottio.json.JsonFavoriteImp;

import java.util.ArrayList;

public class OTTFavorite
{
    private JsonFavoriteImp mFavoriteImp = new JsonFavoriteImp();
    
    public ParcelCommentRetun addFavorite(String token, String type, int favoritesId)
    {
       return mFavoriteImp.addFavorite(token, type,favoritesId);
    }
    
    public ParcelCommentRetun clearFavorite(String token)
    {
       return mFavoriteImp.clearFavorite(token);
    }
    
    /**
     * Takes a list of Integer ids with no type, unlike deleteFavorite, which names one item by
     * type and id.
     */
    public ParcelCommentRetun deleteMultipleFavorite( String token, ArrayList<Integer> list)
    {
       return mFavoriteImp.deleteMultipleFavorite(token, list);
    }
    
    public ParcelCommentRetun deleteFavorite(String token, String type, int favoritesId)
    {
       return mFavoriteImp.deleteFavorite(token, type, favoritesId);
    }
    
    
    public ParcelFavoriteList getFavorite(String token, int page, int rows)
    {
       return mFavoriteImp.getFavorite(token, page, rows);
    }
    
     
}
