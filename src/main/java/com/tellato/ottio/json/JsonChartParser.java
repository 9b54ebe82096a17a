/*
 * Turns a UTF-8 JSON byte array into one ParcelChartRecord. It copies title, director, type, area
 * and description, each only when its key is present. Absent keys leave that field at whatever a
 * new record starts with.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.ParcelChartRecord;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonChartParser {
	
	public ParcelChartRecord parseChartRel(byte[] data) {
		
		ParcelChartRecord relInfo = new ParcelChartRecord();
        
        try
        {
        	// Malformed JSON makes this constructor throw JSONException, which is printed and
        	// leads to the null return below, so callers get null rather than a partly filled
        	// record.
        	JSONObject jsonObject  = new JSONObject(new String(data, "UTF-8"));

            		if(jsonObject.has("title"))
            		{
            			relInfo.setTitle(jsonObject.getString("title"));
            		}
            		
                 	if(jsonObject.has("director"))
                 	{
                 		relInfo.setmDirector(jsonObject.getString("director"));
                 	}

                 	if(jsonObject.has("type"))
                 	{
                 		relInfo.setType(jsonObject.getString("type"));
                 	}
                 		
                 	if(jsonObject.has("area"))
                 	{
                 		relInfo.setmArea(jsonObject.getString("area"));
                 	}
                 	
                 	if(jsonObject.has("description"))
                 	{
                 		relInfo.setDescription(jsonObject.getString("description"));
                 	}

            	return relInfo;	
	     }
        catch (JSONException e) {
				e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
        }
        return null;

	}

}
