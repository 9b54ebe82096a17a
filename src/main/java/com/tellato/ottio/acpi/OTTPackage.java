/*
 * Forwards package queries to one JsonPackageImp held by each instance.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelPackageList;
import com.tellato.ottio.json.JsonPackageImp;

public class OTTPackage
{
    private JsonPackageImp mPackageImp = new JsonPackageImp();
    
    public ParcelPackageList getPackagesAll(String token)
    {
       return mPackageImp.getPackagesAll(token);
    }
    
    
    public ParcelPackageList getPackageById( String id, String price, String bindProductId, String bindFeeId)
    {
       // All four lookup keys, price included, are strings passed in the same order.
       return mPackageImp.getPackageById( id,  price, bindProductId,bindFeeId);
    }
    
    
    public ParcelPackageList getAllPackages()
    {
       // Needs no token, unlike getPackagesAll, which passes the caller's token through.
       return mPackageImp.getAllPackages();
    }

     
}
