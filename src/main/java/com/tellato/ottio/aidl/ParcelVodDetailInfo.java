/*
 * Holds the fields of one detail record as a mutable bean that can go through Java serialization.
 * The no-argument constructor sets nothing, so every int field reads 0 and every String field
 * reads null until its setter is called. Each getter returns its field as stored, and each setter
 * overwrites it with no check, conversion or validation, so ranges and formats are whatever the
 * caller supplies. No field is derived from another, so setters may be called in any order and any
 * subset may be filled.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelVodDetailInfo implements Serializable{
	/**
	 * Java serialization compares this value with the one written in a stream, and a mismatch
	 * makes reading fail with InvalidClassException. While it stays the same, adding or removing
	 * fields still lets older streams load: fields that are absent from the stream keep their
	 * defaults, and extra stream fields are skipped.
	 */
	private static final long serialVersionUID = 5123331599859041077L;

	/**
	 * Like every int field here it starts at 0, so a stored 0 cannot be told apart from a value
	 * that was never set.
	 */
	private int mID;
	private String mCPName;
	private String mCategoryName;
	private int mNumber;
	/**
	 * Kept apart from mContentIDString; setting one never updates the other, so callers that fill
	 * both must keep them consistent themselves.
	 */
	private int mContentID;
	private int mSeriesID;
	private String mResourcePath;
	private int mCateGoryID;
	private String mGuid;
	private String mType;
	private String mContentIDString;
	private String mTitle;
	private String mAuditDescription;
	private String mDescription;
	/**
	 * Separate from mLanguage; nothing here copies one into the other.
	 */
	private String mLang;
	private int mSort;
	private String mPoster;
	private String mMark;
	private String mDirector;
	private String mActor;
	/**
	 * The month is an int but the year is a String, so combining them needs the year parsed first.
	 */
	private int mOnlineMonth;
	private String mOnlineYear;
	/**
	 * Publish, expiry, create and update times are raw Strings; nothing here parses or compares
	 * them, and any format is accepted as given.
	 */
	private String mPublishTime;
	private String mExpiryTime;
	private int mGrade;
	private int mViews;
	private int mStatus;
	private String mCreateTime;
	private String mUpdateTime;
	private String mPath;
	/**
	 * The Album, Video and VideoPic16 picture fields are independent Strings; none falls back to
	 * another when it is null.
	 */
	private String mAlbumVerpic;
	private String mAlbumHorpic;
	private String mAlbumSmallVerpic;
	private String mAlbumSmallHorpic;
	private String mArea;
	private String mLanguage;
	private int mFee;
	/**
	 * Flag-like values such as this, mIsShow and mIsRecomment are plain ints, so any int is stored
	 * and nothing limits them to 0 or 1.
	 */
	private int mIsClip;
	private int mIsShow;
	private String mDefinition;
	private String mvideoVerpic;
	private String mVideoHorpic;
	private String mVideoPic16;
	private int mIsRecomment;
	private String mProperty;
	private String mSpecialMark;
	private String mSubTitle;
	private String mModel;
	/**
	 * Read and written through getCid and setCid, whose casing differs from this field's name.
	 */
	private int mCID;
	private String mCategoryCode;
	private int mFavoriteID;
	private String mTemplateModel;
	private String mRecommendTitle;
	private int mLevel;
	private int mPID;
	private int mLeaf;
	private String mName;
	private String mAssetID;
	private String mColumnID;
	private String mLink;
	private int mPackage_id;
	private String mPageType;
	private String mMovieTime;
	
    /**
     * Leaves every field at its Java default. Deserialization does not run this constructor,
     * because field values are restored directly from the stream.
     */
    public ParcelVodDetailInfo() {}

	/**
	 * Returns 0 if setID was never called.
	 */
	public int getID() {
		return mID;
	}

	public void setID(int mID) {
		this.mID = mID;
	}

	/**
	 * Returns null until setCPName is called; the same holds for every String getter in this
	 * class.
	 */
	public String getCPName() {
		return mCPName;
	}

	public void setCPName(String mCPName) {
		this.mCPName = mCPName;
	}

	public String getCategoryName() {
		return mCategoryName;
	}

	public void setCategoryName(String mCategoryName) {
		this.mCategoryName = mCategoryName;
	}

	public int getNumber() {
		return mNumber;
	}

	public void setNumber(int mNumber) {
		this.mNumber = mNumber;
	}

	public int getContentID() {
		return mContentID;
	}

	public void setContentID(int mContentID) {
		this.mContentID = mContentID;
	}

	public int getSeriesID() {
		return mSeriesID;
	}

	public void setSeriesID(int mSeriesID) {
		this.mSeriesID = mSeriesID;
	}

	public String getResourcePath() {
		return mResourcePath;
	}

	public void setResourcePath(String mResourcePath) {
		this.mResourcePath = mResourcePath;
	}

	public int getCateGoryID() {
		return mCateGoryID;
	}

	public void setCateGoryID(int mCateGoryID) {
		this.mCateGoryID = mCateGoryID;
	}

	public String getGuid() {
		return mGuid;
	}

	public void setGuid(String mGuid) {
		this.mGuid = mGuid;
	}

	public String getType() {
		return mType;
	}

	public void setType(String mType) {
		this.mType = mType;
	}

	/**
	 * Not derived from getContentID. A record whose content ID is set to 42 still returns null
	 * here unless setContentIDString was also called.
	 */
	public String getContentIDString() {
		return mContentIDString;
	}

	public void setContentIDString(String mContentIDString) {
		this.mContentIDString = mContentIDString;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getAuditDescription() {
		return mAuditDescription;
	}

	public void setAuditDescription(String mAuditDescription) {
		this.mAuditDescription = mAuditDescription;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String mDescription) {
		this.mDescription = mDescription;
	}

	public String getLang() {
		return mLang;
	}

	public void setLang(String mLang) {
		this.mLang = mLang;
	}

	public int getSort() {
		return mSort;
	}

	public void setSort(int mSort) {
		this.mSort = mSort;
	}

	public String getPoster() {
		return mPoster;
	}

	public void setPoster(String mPoster) {
		this.mPoster = mPoster;
	}

	public String getMark() {
		return mMark;
	}

	public void setMark(String mMark) {
		this.mMark = mMark;
	}

	public String getDirector() {
		return mDirector;
	}

	public void setDirector(String mDirector) {
		this.mDirector = mDirector;
	}

	public String getActor() {
		return mActor;
	}

	public void setActor(String mActor) {
		this.mActor = mActor;
	}

	public int getOnlineMonth() {
		return mOnlineMonth;
	}

	public void setOnlineMonth(int mOnlineMonth) {
		this.mOnlineMonth = mOnlineMonth;
	}

	public String getOnlineYear() {
		return mOnlineYear;
	}

	public void setOnlineYear(String mOnlineYear) {
		this.mOnlineYear = mOnlineYear;
	}

	public String getPublishTime() {
		return mPublishTime;
	}

	public void setPublishTime(String mPublishTime) {
		this.mPublishTime = mPublishTime;
	}

	public String getExpiryTime() {
		return mExpiryTime;
	}

	public void setExpiryTime(String mExpiryTime) {
		this.mExpiryTime = mExpiryTime;
	}

	public int getGrade() {
		return mGrade;
	}

	public void setGrade(int mGrade) {
		this.mGrade = mGrade;
	}

	public int getViews() {
		return mViews;
	}

	public void setViews(int mViews) {
		this.mViews = mViews;
	}

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int mStatus) {
		this.mStatus = mStatus;
	}

	public String getCreateTime() {
		return mCreateTime;
	}

	public void setCreateTime(String mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public String getUpdateTime() {
		return mUpdateTime;
	}

	public void setUpdateTime(String mUpdateTime) {
		this.mUpdateTime = mUpdateTime;
	}

	public String getPath() {
		return mPath;
	}

	public void setPath(String mPath) {
		this.mPath = mPath;
	}

	public String getAlbumVerpic() {
		return mAlbumVerpic;
	}

	public void setAlbumVerpic(String mAlbumVerpic) {
		this.mAlbumVerpic = mAlbumVerpic;
	}

	public String getAlbumHorpic() {
		return mAlbumHorpic;
	}

	public void setAlbumHorpic(String mAlbumHorpic) {
		this.mAlbumHorpic = mAlbumHorpic;
	}

	public String getAlbumSmallVerpic() {
		return mAlbumSmallVerpic;
	}

	public void setAlbumSmallVerpic(String mAlbumSmallVerpic) {
		this.mAlbumSmallVerpic = mAlbumSmallVerpic;
	}

	public String getAlbumSmallHorpic() {
		return mAlbumSmallHorpic;
	}

	public void setAlbumSmallHorpic(String mAlbumSmallHorpic) {
		this.mAlbumSmallHorpic = mAlbumSmallHorpic;
	}

	public String getArea() {
		return mArea;
	}

	public void setArea(String mArea) {
		this.mArea = mArea;
	}

	public String getLanguage() {
		return mLanguage;
	}

	/**
	 * Writes mLanguage only; mLang, which getLang reads, is left unchanged.
	 */
	public void setLanguage(String mLanguageStr) {
		this.mLanguage = mLanguageStr;
	}

	public int getFee() {
		return mFee;
	}

	public void setFee(int mFee) {
		this.mFee = mFee;
	}

	public int getIsClip() {
		return mIsClip;
	}

	public void setIsClip(int mIsClip) {
		this.mIsClip = mIsClip;
	}

	public int getIsShow() {
		return mIsShow;
	}

	public void setIsShow(int mIsShow) {
		this.mIsShow = mIsShow;
	}

	public String getDefinition() {
		return mDefinition;
	}

	public void setDefinition(String mDefinition) {
		this.mDefinition = mDefinition;
	}

	/**
	 * Backed by mvideoVerpic, the one field whose name starts with a lowercase letter after the m
	 * prefix.
	 */
	public String getVideoVerpic() {
		return mvideoVerpic;
	}

	public void setVideoVerpic(String mvideoVerpic) {
		this.mvideoVerpic = mvideoVerpic;
	}

	public String getVideoHorpic() {
		return mVideoHorpic;
	}

	public void setVideoHorpic(String mVideoHorpic) {
		this.mVideoHorpic = mVideoHorpic;
	}

	public String getVideoPic16() {
		return mVideoPic16;
	}

	public void setVideoPic16(String mVideoPic16) {
		this.mVideoPic16 = mVideoPic16;
	}

	public int getIsRecomment() {
		return mIsRecomment;
	}

	public void setIsRecomment(int mIsRecomment) {
		this.mIsRecomment = mIsRecomment;
	}

	public String getProperty() {
		return mProperty;
	}

	public void setProperty(String mProperty) {
		this.mProperty = mProperty;
	}

	public String getSpecialMark() {
		return mSpecialMark;
	}

	public void setSpecialMark(String mSpecialMark) {
		this.mSpecialMark = mSpecialMark;
	}

	public String getSubTitle() {
		return mSubTitle;
	}

	public void setSubTitle(String mSubTitle) {
		this.mSubTitle = mSubTitle;
	}

	public String getModel() {
		return mModel;
	}

	public void setModel(String mModel) {
		this.mModel = mModel;
	}

	public int getCid() {
		return mCID;
	}

	public void setCid(int mCID) {
		this.mCID = mCID;
	}

	public String getCategoryCode() {
		return mCategoryCode;
	}

	public void setCategoryCode(String mCategoryCode) {
		this.mCategoryCode = mCategoryCode;
	}

	public int getFavoriteID() {
		return mFavoriteID;
	}

	public void setFavoriteID(int mFavoriteID) {
		this.mFavoriteID = mFavoriteID;
	}

	public String getTemplateModel() {
		return mTemplateModel;
	}

	public void setTemplateModel(String mTemplateModel) {
		this.mTemplateModel = mTemplateModel;
	}

	public String getRecommendTitle() {
		return mRecommendTitle;
	}

	public void setRecommendTitle(String mRecommendTitle) {
		this.mRecommendTitle = mRecommendTitle;
	}

	public int getLevel() {
		return mLevel;
	}

	public void setLevel(int mLevel) {
		this.mLevel = mLevel;
	}

	public int getPID() {
		return mPID;
	}

	public void setPID(int mPID) {
		this.mPID = mPID;
	}

	public int getLeaf() {
		return mLeaf;
	}

	public void setLeaf(int mLeaf) {
		this.mLeaf = mLeaf;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public String getAssetID() {
		return mAssetID;
	}

	public void setAssetID(String mAssetID) {
		this.mAssetID = mAssetID;
	}

	public String getColumnID() {
		return mColumnID;
	}

	public void setColumnID(String mColumnID) {
		this.mColumnID = mColumnID;
	}

	public String getLink() {
		return mLink;
	}

	public void setLink(String mLink) {
		this.mLink = mLink;
	}

	public int getPackage_id() {
		return mPackage_id;
	}

	/**
	 * Starts with a capital S, as does SetPageType, unlike the other setters; callers must use
	 * these exact names.
	 */
	public void SetPackage_id(int mPackage_id) {
		this.mPackage_id = mPackage_id;
	}
	public String getPageType() {
		return mPageType;
	}

	public void SetPageType(String mPageType) {
		this.mPageType = mPageType;
	}

	/**
	 * Returns the raw String given to setMovieTime; no duration or time parsing happens here.
	 */
	public String getMovieTime() {
		return mMovieTime;
	}

	public void setMovieTime(String mMovieTime) {
		this.mMovieTime = mMovieTime;
	}
	
}
