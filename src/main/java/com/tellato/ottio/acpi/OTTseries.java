/*
 * Forwards series-catalogue queries to one JsonSeriesImp built in the constructor. Each public
 * method calls the same-named method with the same arguments in the same order and returns its
 * ParcelSeriesList untouched. Nothing is validated or cached, and no state is shared between calls
 * apart from that single helper, so calls can come in any order.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelSeriesList;
import com.tellato.ottio.json.JsonSeriesImp;

public class OTTseries {

    /**
     * Set once in the constructor; every OTTseries instance owns its own JsonSeriesImp.
     */
    private JsonSeriesImp mSeriesImp;
    public OTTseries(){
        mSeriesImp = new JsonSeriesImp();
    }
    
    public ParcelSeriesList getSeriesList(final String title, final int page, int rows,
                              final int categoryId,final String recommendType,final String recommendModel){

        return mSeriesImp.getSeriesList(title, page, rows, categoryId, recommendType, recommendModel);
    }
    
    public ParcelSeriesList getFreeSeriesList(final String name, final int page,
            final int rows) {
        return mSeriesImp.getFreeSeriesList(name, page, rows);
    }
    
    /**
     * Takes seven positional arguments: the filter ids come before the page and number pair, and
     * category_label_id comes after it. The order must match JsonSeriesImp's getFilterSeriesList,
     * because the values are passed by position.
     */
    public ParcelSeriesList getFilterSeriesList(final String typeSort , final int category_id,final int area_id,
                                final int time_id,final int page, final int number,final int category_label_id
                                ){

        return mSeriesImp.getFilterSeriesList(typeSort, category_id, area_id, time_id, page, number, category_label_id);
    }
    
    public ParcelSeriesList getSeriesContent(int id,int page,int number){
        return mSeriesImp.getSeriesContent(id, page, number);
        
    }
    
    /**
     * The order differs from the other token calls: here the id comes before the token, while
     * getSeriesResourceAndPlay puts the token last.
     */
    public ParcelSeriesList getSeriesDetail(int id,String token){
        return mSeriesImp.getSeriesDetail(id,token);
    }
    
    public ParcelSeriesList getSeriesResource(int id,int page,int number){
        return mSeriesImp.getSeriesResource(id, page, number);
    }
    
    public ParcelSeriesList getArtsSeries(int id,int page,int number)
    {
        return mSeriesImp.getArtsSeries(id,page,number);
    }
    
    /**
     * The reply marks the token's last played resource (playId).
     */
    public ParcelSeriesList getSeriesResourceAndPlay(int id,int page,int number,String token){
        return mSeriesImp.getSeriesResourceAndPlay(id, page, number, token);
    }
    
    public ParcelSeriesList getFreeSeriesListByCategoryId(final String categoryId, final int page,
            final int rows) {
        return mSeriesImp.getFreeSeriesListByCategoryId(categoryId, page, rows);
    }
    /**
     * Takes the same arguments, in the same order, as getSeriesList.
     */
    public ParcelSeriesList getSeriesListToMango(final String title, int page,
            int number, final int categoryId, final String recommendType, final String recommendModel) {

        return mSeriesImp.getSeriesListToMango(title, page, number, categoryId, recommendType, recommendModel);

    }

}
