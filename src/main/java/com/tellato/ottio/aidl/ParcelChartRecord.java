/*
 * Plain record of one chart entry's video fields, stored and returned as set without checks;
 * unlike most neighbouring classes it does not implement Serializable.
 */
package com.tellato.ottio.aidl;

public class ParcelChartRecord {

    private static final long serialVersionUID = -2990198225975015622L;

    /**
     * mID and mVideoID are separate ids with separate setters; int fields that were never set read
     * 0 and String fields read null.
     */
    private int mID;
    private int mVideoID;
    private int mParentId;
    private String mTitle;
    private String mType;
    /**
     * The accessor names differ from the field names: mPath is reached through getVideoPath and
     * setVideoPath, and mPoster through getPosterPath and setPosterPath.
     */
    private String mPath;
    private String mPoster;
    /**
     * Creation time is a String; no date parsing or format check happens here.
     */
    private String mCreateTime;
    private String mCategoryName;
    private String mDescription;
    private String mTemplateModel;
    private String mDirector;
    private String mArea;
    public int getID() {
        return mID;
    }
    public void setID(int id) {
        this.mID = id;
    }
    
    public int getVideoID() {
        return mVideoID;
    }
    public void setVideoID(int id) {
        this.mVideoID = id;
    }
    
    public int getParentId() {
        return mParentId;
    }
    public void setParentId(int parentId) {
        this.mParentId = parentId;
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
    
    public String getPosterPath() {
        return mPoster;
    }
    public void setPosterPath(String poster) {
        this.mPoster = poster;
    }
    
    public String getVideoPath() {
        return mPath;
    }
    public void setVideoPath(String path) {
        this.mPath = path;
    }
    
    public String getCreateTime() {
        return mCreateTime;
    }
    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }
    
    public String getCategoryName() {
        return mCategoryName;
    }
    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
    }
    
    public String getDescription() {
        return mDescription;
    }
    public void setDescription(String description) {
        this.mDescription = description;
    }
    
    public String getTemplateModel() {
        return mTemplateModel;
    }
    public void setTemplateModel(String model) {
        this.mTemplateModel = model;
    }
    
    /**
     * The director and area accessors keep the m prefix in their names, as in getmDirector and
     * setmArea.
     */
    public String getmDirector() {
        return mDirector;
    }

    public void setmDirector(String mDirector) {
        this.mDirector = mDirector;
    }

    public String getmArea() {
        return mArea;
    }

    public void setmArea(String mArea) {
        this.mArea = mArea;
    }
    
}
