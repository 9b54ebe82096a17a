/*
 * Parses an EPG list JSON reply into a ParcelEPGList holding the status fields, total and page.
 * When the status is successful, the list also gets one ParcelEPGInfo per element of "data".
 * Parsing runs top to bottom in one try block, so invalid JSON, a missing errorCode or
 * errorMessage, or a badly typed field ends in the null return rather than a partial list.
 * Optional keys leave the matching field at the new object's initial value.
 */
package com.tellato.ottio.json;

import com.tellato.ottio.aidl.OTTErrorCode;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelEPGInfo;
import com.tellato.ottio.aidl.ParcelEPGList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonEPGParser {
	
	public ParcelEPGList parseEPGList(byte[] data) {
		
		ParcelCommentRetun relInfo = new ParcelCommentRetun();
		ArrayList<ParcelEPGInfo> mListEPGInfo = new ArrayList<ParcelEPGInfo>();
        
        try
        {
        	JSONObject jsonObject  = new JSONObject(new String(data, "UTF-8"));

        	// These two reads have no has() check, so a reply without errorCode or errorMessage
        	// throws JSONException and yields null.
        	relInfo.setErrorCode(jsonObject.getInt("errorCode"));
        	relInfo.setErrorMessage(jsonObject.getString("errorMessage"));
        	
        	if(jsonObject.has("result"))
        	{
        		relInfo.setResult(jsonObject.getString("result"));
        	}

        	// total and page default to 0 when absent; a reply with "total":40 and no page builds
        	// ParcelEPGList(40, 0, status).
        	int total = 0;
        	int page = 0;
        	
        	if(jsonObject.has("total"))
        	{
        		total = jsonObject.getInt("total");
        	}
        	
        	if(jsonObject.has("page"))
        	{
        		page = jsonObject.getInt("page");
        	}
        	
        	ParcelEPGList mParcelEPGList = new ParcelEPGList(total, page, relInfo);
        	
        	if(jsonObject.has("data"))
        	{
        		// Only a code equal to OTTErrorCode.ERROR_SUCCESS lets entries be read; otherwise
        		// the list keeps its status, total and page, but no EPG list is set.
        		if(relInfo.getErrorCode() == OTTErrorCode.ERROR_SUCCESS)
                {
                	JSONArray jArray = jsonObject.getJSONArray("data");
                    		// Elements are mapped in array order, so the list matches the server's
                    		// order; a non-object element throws and the method returns null.
                    		for(int i=0; i<jArray.length(); i++){
                    			ParcelEPGInfo mParcelEPGInfo = new ParcelEPGInfo();
                    			JSONObject object = jArray.getJSONObject(i);
                    			
                    			if(object.has("id"))
                    			{
                    				// id, level, sort, parentId and categoryId are read with
                    				// getInt, which accepts numbers or numeric strings and throws
                    				// on anything else.
                    				mParcelEPGInfo.setID(object.getInt("id"));
                    			}
                    			
                    			if(object.has("level"))
                    			{
                    				mParcelEPGInfo.setLevel(object.getInt("level"));
                    			}
                    			
                    			if(object.has("sort"))
                    			{
                    				mParcelEPGInfo.setSort(object.getInt("sort"));
                    			}
                    			
                    			if(object.has("parentId"))
                    			{
                    				mParcelEPGInfo.setParentID(object.getInt("parentId"));
                    			}
                    			
                    			if(object.has("createTime"))
                    			{
                    				// createTime and updateTime are copied as raw strings, and no
                    				// date parsing happens here.
                    				mParcelEPGInfo.setCreateTime(object.getString("createTime"));
                    			}
                    			
                    			if(object.has("description"))
                    			{
                    				mParcelEPGInfo.setDescription(object.getString("description"));
                    			}
                    			
                    			if(object.has("icon"))
                    			{
                    				mParcelEPGInfo.setIcon(object.getString("icon"));
                    			}
                    			
                    			if(object.has("lang"))
                    			{
                    				mParcelEPGInfo.setLang(object.getString("lang"));
                    			}
                    			
                    			if(object.has("name"))
                    			{
                    				mParcelEPGInfo.setName(object.getString("name"));
                    			}
                    			
                    			if(object.has("operatorId"))
                    			{
                    				// operatorId is kept as a string, unlike the other id fields,
                    				// which are read as ints.
                    				mParcelEPGInfo.setOperatorID(object.getString("operatorId"));
                    			}
                    			
                    			if(object.has("status"))
                    			{
                    				mParcelEPGInfo.setStatus(object.getString("status"));
                    			}
                    			
                    			if(object.has("type"))
                    			{
                    				mParcelEPGInfo.setType(object.getString("type"));
                    			}
                    			
                    			if(object.has("updateTime"))
                    			{
                    				mParcelEPGInfo.setUpdateTime(object.getString("updateTime"));
                    			}

                    			if(object.has("focus"))
                    			{
                    				mParcelEPGInfo.setFocus(object.getString("focus"));
                    			}
                    			
                    			if(object.has("model"))
                    			{
                    				mParcelEPGInfo.setModel(object.getString("model"));
                    			}
                    			
                    			if(object.has("selected"))
                    			{
                    				mParcelEPGInfo.setSelected(object.getString("selected"));
                    			}
                    			
                    			if(object.has("built"))
                    			{
                    				mParcelEPGInfo.setBuilt(object.getString("built"));
                    			}
                    			
                    			if(object.has("categoryId"))
                    			{
                    				mParcelEPGInfo.setCategoryID(object.getInt("categoryId"));
                    			}
                    			
                    			// Every element is added, even one with none of the known keys, so
                    			// the list size always equals the array length.
                    			mListEPGInfo.add(mParcelEPGInfo);
                    		}
                    		
                    		// With an empty "data" array this sets an empty list, unlike a
                    		// non-success reply, where none is set.
                    		mParcelEPGList.setEPGList(mListEPGInfo);
                }
        	}
        	
            return mParcelEPGList;	
        }
        catch (JSONException e) {
				e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
        }
        return null;
        
	}

}
