/*
 * Holds one page of special results for Java serialization. The constructor fixes the total, the
 * page number and the common return object, and it starts an empty list. Afterwards setSpecialList
 * appends items, and the setters fill in the poster, long poster and page type.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;
import java.util.ArrayList;

public class ParcelSpecialList implements Serializable
{
	private static final long		serialVersionUID	= 5088487427170749352L;

	private int						mTotal;
	private int						mPage;						
	private String					mPoster;					// 专题的海报图片
	private String					mAlbumVerpic;				// 专题的海报的长图图片
	private String					mPageType;
	private ParcelCommentRetun		mCommReturn;				// 通用数据返回信
	private ArrayList<ParcelSpecialInfo> mListInfo;				// Specials 列
	
	public ParcelSpecialList(int total,int page,ParcelCommentRetun rel)
	{
		mTotal = total;
		mPage = page;
		mCommReturn = rel;
		// The list exists from construction, so getSpecialList returns a list even before any
		// items are added, and callers receive this same object.
		mListInfo = new ArrayList<ParcelSpecialInfo>();
	}
	public int getTotal()
	{
		return mTotal;
	}
	public int getPage()
	{
		return mPage;
	}
	public void setPoster(String poster)
	{
		mPoster = poster;
	}
	public String getPoster()
	{
		return mPoster;
	}
	public void setAlbumVerpic(String albumVerpic)
	{
		mAlbumVerpic = albumVerpic;
	}
	public String getAlbumVerpic()
	{
		return mAlbumVerpic;
	}
	public String getPageType() {
		return mPageType;
	}
	public void setPageType(String mPageType) {
		this.mPageType = mPageType;
	}
	public ParcelCommentRetun getCommentRetun()
	{
		return mCommReturn;
	}
	public ArrayList<ParcelSpecialInfo> getSpecialList()
	{
		return mListInfo;
	}	
	public void setSpecialList(ArrayList<ParcelSpecialInfo> list)
	{
		// Null or empty input leaves the list unchanged. Otherwise the items are appended, so two
		// calls with 3 and 2 items leave 5.
		if(list==null||list.isEmpty())
		{
			return;
		}
		else
		{
			for(ParcelSpecialInfo reinfo:list)
			{
				mListInfo.add(reinfo);
			}
		}
	}
}
