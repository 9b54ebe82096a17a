/*
 * Holds the product list returned with a common status; unlike the paged list classes, it has no
 * total or page. setPackageList appends entries to the list that getPackageList returns.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelPackageList implements Serializable{
	private static final long serialVersionUID = -2483949132542539866L;
	
	private ParcelCommentRetun mCommReturn;
    
    private ArrayList<ParcelPackageInfo> mListInfo;
    
    public ParcelPackageList(ParcelCommentRetun rel)
	{
		mCommReturn = rel;
		mListInfo = new ArrayList<ParcelPackageInfo>();
	}
    
    public ParcelCommentRetun getCommentRetun() {
		return mCommReturn;
	}
    
    public ArrayList<ParcelPackageInfo> getPackageList() {
    	return mListInfo;
    }
    
    /**
     * Null or empty input is ignored, and repeated calls accumulate.
     */
    public void setPackageList(ArrayList<ParcelPackageInfo> list) {
    	if(list == null || list.isEmpty())
			return;
		
		for(ParcelPackageInfo bean : list)
			mListInfo.add(bean);
    }
}
