/*
 * Plain serializable record for one favorited item: content and favorite IDs, titles, paths, and
 * category and episode-count fields, each behind an unvalidated getter and setter pair.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelFavorite implements Serializable{
	/**
	 * Serialization version stamp; keep it unchanged while stored or transmitted forms must stay
	 * readable.
	 */
	private static final long serialVersionUID = 8965259205758120849L;
	
	/**
	 * Content ID, kept separate from mFavoritesID, which identifies the favorite entry itself;
	 * both read as 0 when never set.
	 */
	private int mID; //内容id
    private String mTitle; // 专辑标题
    private int mFavoritesID; // 收藏ID
    /**
     * Stored as a free string; the two values named in the note are not checked on set.
     */
    private String mType; // 两种类型 Video Album
    private String mPoster; // 海报地址
    private String mPath; // 视频地址
    private String mCreateTime; // 创建时间
    private String mCategoryCode; // 视频所属类目标识
    private String mCategoryName; // 视频所属类目名称
    /**
     * Reads as 0 when unset, which callers cannot tell apart from an explicit zero.
     */
    private int mNumber; // 总集数
    private String mTemplateModel; // 板块信息
    
    public int getID() {
		return mID;
	}
    
    public void setID(int id) {
    	mID = id;
    }
    
    public String getTitle() {
		return mTitle;
	}
    
    public void setTitle(String title) {
    	mTitle = title;
    }
    
    public int getFavoritesID() {
		return mFavoritesID;
	}
    
    public void setFavoritesID(int favoritesID) {
    	mFavoritesID = favoritesID;
    }
    
    public String getType() {
		return mType;
	}
    
    public void setType(String type) {
    	mType = type;
    }
    
    /**
     * The accessor name differs from the field: the poster path lives in mPoster, while
     * getVideoPath and setVideoPath map to mPath.
     */
    public String getPosterPath() {
		return mPoster;
	}
    
    public void setPosterPath(String posterPath) {
    	mPoster = posterPath;
    }
    
    public String getVideoPath() {
		return mPath;
	}
    
    public void setVideoPath(String videoPath) {
    	mPath = videoPath;
    }
    
    public String getCreateTime() {
		return mCreateTime;
	}
    
    public void setCreateTime(String createTime) {
    	mCreateTime = createTime;
    }
    
    public String getCategoryCode() {
		return mCategoryCode;
	}
    
    public void setCategoryCode(String categoryCode) {
    	mCategoryCode = categoryCode;
    }
    
    public String getCategoryName() {
		return mCategoryName;
	}
    
    public void setCategoryName(String categoryName) {
 		mCategoryName = categoryName;
 	}
    
     public int getNumber() {
 		return mNumber;
 	}
     
     public void setNumber(int number) {
 		mNumber = number;
 	}
     
     public String getTemplateModel() {
  		return mTemplateModel;
  	}
      
     public void setTemplateModel(String TemplateModel) {
  		mTemplateModel = TemplateModel;
  	}
}
