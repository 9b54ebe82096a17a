package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelSeriesList;
import com.tellato.ottio.json.JsonSeriesImp;

/**
 * Thin facade over JsonSeriesImp; each call forwards its arguments unchanged.
 */
public class OTTseries {

    private JsonSeriesImp mSeriesImp;
    public OTTseries(){
        mSeriesImp = new JsonSeriesImp();
    }
    
    public ParcelSeriesList getSeriesList(final String title, final int page, int offset,
                              final int order,final String search,final String lanage){

        return mSeriesImp.getSeriesList(title, page, offset, order, search, lanage);
    }
    
    public ParcelSeriesList getFreeSeriesList(final String mac, final int order,
            final int offset) {
        return mSeriesImp.getFreeSeriesList(mac, order, offset);
    }
    
    public ParcelSeriesList getFilterSeriesList(final String order , final int stype,final int ctype,
                                final int sst,final int page, final int number,final int types
                                ){

        return mSeriesImp.getFilterSeriesList(order, stype, ctype, sst, page, number, types);
    }
    
    public ParcelSeriesList getSeriesContent(int id,int page,int number){
        return mSeriesImp.getSeriesContent(id, page, number);
        
    }
    
    public ParcelSeriesList getSeriesDetail(int id,String mac){
        return mSeriesImp.getSeriesDetail(id,mac);
    }
    
    public ParcelSeriesList getSeriesResource(int id,int page,int number){
        return mSeriesImp.getSeriesResource(id, page, number);
    }
    
    public ParcelSeriesList getArtsSeries(int id,int page,int number)
    {
        return mSeriesImp.getArtsSeries(id,page,number);
    }
    
    /**
     * The mac argument is sent as the token, so the reply marks that token's last played
     * resource (playId).
     */
    public ParcelSeriesList getSeriesResourceAndPlay(int id,int page,int number,String mac){
        return mSeriesImp.getSeriesResourceAndPlay(id, page, number, mac);
    }
    
    public ParcelSeriesList getFreeSeriesListByCategoryId(final String mac, final int order,
            final int offset) {
        return mSeriesImp.getFreeSeriesListByCategoryId(mac, order, offset);
    }
    /**
     * Argument order differs from getSeriesList: types comes before lang and sort, so callers must
     * match this order.
     */
    public ParcelSeriesList getSeriesListToMango(final String title, int page,
            int number, final int types, final String lang, final String sort) {

        return mSeriesImp.getSeriesListToMango(title, page, number, types, lang, sort);

    }

}
