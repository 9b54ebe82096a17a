/*
 * Forwards grouped EPG queries to one JsonGroupEpgImp held by each instance; page and rows are
 * strings passed through unparsed.
 */
package com.tellato.ottio.acpi;

import com.tellato.ottio.aidl.ParcelGroupEpgList;
import com.tellato.ottio.json.JsonGroupEpgImp;

public class OTTGroupEpg
{
	
	private JsonGroupEpgImp mGroupEpgImp = new JsonGroupEpgImp();
	
	public ParcelGroupEpgList getGroupEpgList(String model, String type, String page, String rows)
	{
		return mGroupEpgImp.getGroupEpgList(model, type, page, rows);
	}
}
