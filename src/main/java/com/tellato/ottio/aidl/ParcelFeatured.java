/*
 * Serializable bean for one featured album entry in which every field is a String, including the
 * ID. Each field is exposed through a getter and setter that store and return values unchanged.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * 专辑数据类
 *
 */
public class ParcelFeatured implements Serializable {

	/**
	 * Version stamp for serialization; serialized instances deserialize only against a class that
	 * declares the same value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * String-typed ID, unlike the int IDs in the favorite and play-record classes, so no numeric
	 * conversion happens here.
	 */
	private String mID;

    private String mTitle;

    private String mSubTitle;

    private String mType;

    private String mCategoryCode;

    private String mAlbumVerpic;
    
    private String mMark;
    
    private String mTemplateModel;

    public String getId() {
        return mID;
    }

    public void setId(String id) {
        mID = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCategoryCode() {
        return mCategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        mCategoryCode = categoryCode;
    }

    public String getAlbumVerpic() {
        return mAlbumVerpic;
    }

    public void setAlbumVerpic(String albumVerpic) {
        mAlbumVerpic = albumVerpic;
    }
    
    /**
     * The accessors are spelled getmark and setmark, and callers must use those exact names.
     */
    public String getmark() {
        return mMark;
    }

    public void setmark(String mark) {
    	mMark = mark;
    }
    
    public String getTemplateModel() {
        return mTemplateModel;
    }

    public void setTemplateModel(String templateModel) {
    	mTemplateModel = templateModel;
    }
}
