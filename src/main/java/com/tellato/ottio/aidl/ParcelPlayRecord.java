/*
 * Serializable bean for one play-history entry: record, video and parent IDs, title, type, paths,
 * play and creation times, category fields, episode count and template. Its getters and setters
 * store values as given.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * OTT播放记录。
 *
 */
public class ParcelPlayRecord implements Serializable{
	/**
	 * Serialization version stamp; serialized records deserialize only against the same value.
	 */
	private static final long serialVersionUID = -2990198225975015622L;
	
	/**
	 * ID of the record itself, distinct from mVideoID and mParentID; all three are ints that read
	 * as 0 when unset.
	 */
	private int mID; // 标识
    private int mVideoID; //视频id，取"ID"，
    private String mTitle; // 视频标题
    private String mType; // 类型
    private String mPath; // 视频地址
    private String mPoster; // 视频海报
    
    /**
     * Kept as a String, so no time parsing or ordering happens here.
     */
    private String mPlayTime; // 播放时间
    private String mCreateTime; // 创建时间
    
    private String mCategoryCode; // 视频所属类目标识
    private String mCategoryName; // 视频所属类目名称
    
    /**
     * Reads as 0 when unset, which is indistinguishable from an explicit zero.
     */
    private int mNumber; // 总集数
    
    /**
     * Parent content ID; nothing here links it to mVideoID.
     */
    private int mParentID; // 对应内容id
    
    private String mTemplateModel; // 对应板块信息
    
    public int getID() {
		return mID;
	}
    public void setID(int id) {
		this.mID = id;
	}
    
    public int getVideoID() {
		return mVideoID;
	}
    public void setVideoID(int videoID) {
		this.mVideoID = videoID;
	}
    
    public String getTitle() {
		return mTitle;
	}
    public void setTitle(String title) {
		this.mTitle = title;
	}
    
    public String getType() {
		return mType;
	}
    public void setType(String type) {
		this.mType = type;
	}
    
    /**
     * The accessors named PosterPath and VideoPath map to mPoster and mPath respectively.
     */
    public String getPosterPath() {
		return mPoster;
	}
    public void setPosterPath(String posterPath) {
		this.mPoster = posterPath;
	}
    
    public String getVideoPath() {
		return mPath;
	}
    public void setVideoPath(String videoPath) {
		this.mPath = videoPath;
	}
    
    public String getPlayTime() {
		return mPlayTime;
	}
    public void setPlayTime(String playTime) {
		this.mPlayTime = playTime;
	}
    
    public String getCreateTime() {
		return mCreateTime;
	}
    public void setCreateTime(String createTime) {
		this.mCreateTime = createTime;
	}
    
    public String getCategoryCode() {
		return mCategoryCode;
	}
    public void setCategoryCode(String categoryCode) {
		this.mCategoryCode = categoryCode;
	}
    
    public String getCategoryName() {
		return mCategoryName;
	}
    public void setCategoryName(String categoryName) {
		this.mCategoryName = categoryName;
	}
    
     public int getNumber() {
		return mNumber;
	}
     public void setNumber(int number) {
		this.mNumber = number;
	}
     public int getParentID() {
 		return mParentID;
 	}
      public void setParentID(int parentID) {
 		this.mParentID = parentID;
 	}
     public String getTemplateModel() {
   		return mTemplateModel;
   	}
       public void setTemplateModel(String TemplateModel) {
   		this.mTemplateModel = TemplateModel;
   	}
}
