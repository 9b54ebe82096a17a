/*
 * Forwards featured-video queries by actor name, page and rows to one JsonFeaturedImp held by each
 * instance.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelFeaturedList;
import com.tellato.ottio.json.JsonFeaturedImp;

public class OTTFeatured
{

    private JsonFeaturedImp mFeaturedImp = new JsonFeaturedImp();

    public ParcelFeaturedList getFeaturedVideos( String actorName, int page, int rows)
    {
        return mFeaturedImp.getFeaturedVideos(actorName, page, rows);
    }
}
