/*
 * Serializable carrier for one series or episode record made of many independent fields, each read
 * and written only through its own accessor pair. No accessor validates, converts or derives
 * anything, and no field depends on another, so setters may be called in any order and unset
 * fields read as 0 or null. Some ids are kept as strings (content, asset, column) and others as
 * ints (series, category, favorite, play, package), so callers must pass the type each accessor
 * declares.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelSeriesInfo implements Serializable{
	/**
	 * Must stay unchanged for data serialized earlier to keep deserializing. If it changes,
	 * reading old streams fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -4892274956506707857L;
	
	private int mID;
	private String mGuid;
	/**
	 * The content id is a String here, while the rank entry in this package keeps its content id
	 * as an int, so moving a value between the two needs explicit conversion.
	 */
	private String mContentID;
	private String mTitle;
	private String mDesCription;
	private String mLang;
	private int mSort;
	private String mPoster;
	private String mDirector;
	private String mActor;
	private String mOnlineYear;
	private String mPublishTime;
	private String mOnlineMonth;
	private String mExpiryTime;
	/**
	 * Grade is an int here, while the rank entry stores its grade as a String, so copying between
	 * them requires parsing or formatting.
	 */
	private int mGrade;
	private int mViews;
	private int mSet;
	private String mCreateTime;
	private String mUpdateTime;
	private String mAlbumVerpic;
	private String mAlbumHorpic;
	private String mAlbumSmallVerpic;
	private String mAlbumSmallHorpic;
	/**
	 * The episode total is an int and the updated-episode value is a String. No code compares the
	 * two, so any pair of values is stored as given.
	 */
	private int  mEpisodeTotal;
	private String mEpisodeUpdated;
	private String mArea;
	private String mLanguage;
	private int mFee;
	/**
	 * mIsClip, mIsShow and mIsRecomment are plain ints with no range check. Nothing limits them to
	 * 0 or 1, so any int that is set is returned as is.
	 */
	private int mIsClip;
	private int mIsShow;
	private int mIsRecomment;
	private String mCategroyName;
	private int mSeriesID;
	private int mNumber;
	private int mCategroyID;
	private String mAuditDescription;
	/**
	 * The audit status is a String, while mStatus below is a separate int. Neither accessor pair
	 * reads or updates the other.
	 */
	private String mAuditStatus;
	private String mDifinition;
	private String mVideoVerpic;
	private String mVideoHorpic;
	private String mVideoPic16;
	private String mFileName;
	private String mPath;
	private int mStatus;
	private String mMark;
	private String mCategoryCode;
	/**
	 * An unset favorite id reads as 0, so a reader cannot tell "never set" apart from an id of 0.
	 */
	private int mFavoriteID;
	private String mTemplateModel;
	private String mAssetID;
	private String mColumnID;//页面数据的ID
	private String mSimplespell;
	private int mPlayId;//记录播放的节目ID
	private int mPackage_id;//关联专辑
	private String mMovieTime;
	
	
	/**
	 * @return the movieTime
	 */
	public String getMovieTime() {
		return mMovieTime;
	}


	/**
	 * @param movieTime the movieTime to set
	 */
	public void setMovieTime(String movieTime) {
		mMovieTime = movieTime;
	}


	/**
	 * The constructor is empty and no field has an initializer, so every int starts at 0 and every
	 * String starts at null until its setter runs.
	 */
	public ParcelSeriesInfo(){}


	public int getID() {
		return mID;
	}


	public void setID(int iD) {
		mID = iD;
	}


	public String getGuid() {
		return mGuid;
	}


	public void setGuid(String guid) {
		mGuid = guid;
	}


	public String getContentID() {
		return mContentID;
	}


	public void setContentID(String contentID) {
		mContentID = contentID;
	}


	public String getTitle() {
		return mTitle;
	}


	public void setTitle(String title) {
		mTitle = title;
	}


	public String getDesCription() {
		return mDesCription;
	}


	public void setDesCription(String desCription) {
		mDesCription = desCription;
	}


	public String getLang() {
		return mLang;
	}


	public void setLang(String lang) {
		mLang = lang;
	}


	public int getSort() {
		return mSort;
	}


	public void setSort(int sort) {
		mSort = sort;
	}


	public String getPoster() {
		return mPoster;
	}


	public void setPoster(String poster) {
		mPoster = poster;
	}


	public String getDirector() {
		return mDirector;
	}


	public void setDirector(String director) {
		mDirector = director;
	}


	public String getActor() {
		return mActor;
	}


	public void setActor(String actor) {
		mActor = actor;
	}


	public String getOnlineYear() {
		return mOnlineYear;
	}


	public void setOnlineYear(String onlineYear) {
		mOnlineYear = onlineYear;
	}


	public String getPublishTime() {
		return mPublishTime;
	}


	public void setPublishTime(String publishTime) {
		mPublishTime = publishTime;
	}


	public String getOnlineMonth() {
		return mOnlineMonth;
	}


	public void setOnlineMonth(String onlineMonth) {
		mOnlineMonth = onlineMonth;
	}


	public String getExpiryTime() {
		return mExpiryTime;
	}


	public void setExpiryTime(String expiryTime) {
		mExpiryTime = expiryTime;
	}


	public int getGrade() {
		return mGrade;
	}


	public void setGrade(int grade) {
		mGrade = grade;
	}


	public int getViews() {
		return mViews;
	}


	public void setViews(int views) {
		mViews = views;
	}


	public int getSet() {
		return mSet;
	}


	public void setSet(int set) {
		mSet = set;
	}


	public String getCreateTime() {
		return mCreateTime;
	}


	public void setCreateTime(String createTime) {
		mCreateTime = createTime;
	}


	public String getUpdateTime() {
		return mUpdateTime;
	}


	public void setUpdateTime(String updateTime) {
		mUpdateTime = updateTime;
	}


	public String getAlbumVerpic() {
		return mAlbumVerpic;
	}


	public void setAlbumVerpic(String albumVerpic) {
		mAlbumVerpic = albumVerpic;
	}


	public String getAlbumHorpic() {
		return mAlbumHorpic;
	}


	public void setAlbumHorpic(String albumHorpic) {
		mAlbumHorpic = albumHorpic;
	}


	public String getAlbumSmallVerpic() {
		return mAlbumSmallVerpic;
	}


	public void setAlbumSmallVerpic(String albumSmallVerpic) {
		mAlbumSmallVerpic = albumSmallVerpic;
	}


	public String getAlbumSmallHorpic() {
		return mAlbumSmallHorpic;
	}


	public void setAlbumSmallHorpic(String albumSmallHorpic) {
		mAlbumSmallHorpic = albumSmallHorpic;
	}


	public int getEpisodeTotal() {
		return mEpisodeTotal;
	}


	public void setEpisodeTotal(int episodeTotal) {
		mEpisodeTotal = episodeTotal;
	}


	public String getEpisodeUpdated() {
		return mEpisodeUpdated;
	}


	public void setEpisodeUpdated(String episodeUpdated) {
		mEpisodeUpdated = episodeUpdated;
	}


	public String getArea() {
		return mArea;
	}


	public void setArea(String area) {
		mArea = area;
	}


	public String getLanguage() {
		return mLanguage;
	}


	public void setLanguage(String language) {
		mLanguage = language;
	}


	public int getFee() {
		return mFee;
	}


	public void setFee(int fee) {
		mFee = fee;
	}


	public int getIsClip() {
		return mIsClip;
	}


	public void setIsClip(int isClip) {
		mIsClip = isClip;
	}


	public int getIsShow() {
		return mIsShow;
	}


	public void setIsShow(int isShow) {
		mIsShow = isShow;
	}


	public int getIsRecomment() {
		return mIsRecomment;
	}


	public void setIsRecomment(int isRecomment) {
		mIsRecomment = isRecomment;
	}


	public String getCategroyName() {
		return mCategroyName;
	}


	public void setCategroyName(String categroyName) {
		mCategroyName = categroyName;
	}


	public int getSeriesID() {
		return mSeriesID;
	}


	public void setSeriesID(int seriesID) {
		mSeriesID = seriesID;
	}


	public int getNumber() {
		return mNumber;
	}


	public void setNumber(int number) {
		mNumber = number;
	}


	public int getCategroyID() {
		return mCategroyID;
	}


	public void setCategroyID(int categroyID) {
		mCategroyID = categroyID;
	}


	public String getAuditDescription() {
		return mAuditDescription;
	}


	public void setAuditDescription(String auditDescription) {
		mAuditDescription = auditDescription;
	}


	public String getDifinition() {
		return mDifinition;
	}


	public void setDifinition(String difinition) {
		mDifinition = difinition;
	}


	public String getVideoVerpic() {
		return mVideoVerpic;
	}


	public void setVideoVerpic(String videoVerpic) {
		mVideoVerpic = videoVerpic;
	}


	public String getVideoHorpic() {
		return mVideoHorpic;
	}


	public void setVideoHorpic(String videoHorpic) {
		mVideoHorpic = videoHorpic;
	}


	public String getVideoPic16() {
		return mVideoPic16;
	}


	public void setVideoPic16(String videoPic16) {
		mVideoPic16 = videoPic16;
	}


	public String getAuditStatus() {
		return mAuditStatus;
	}


	public void setAuditStatus(String status) {
		mAuditStatus = status;
	}


	public String getFileName() {
		return mFileName;
	}


	public void setFileName(String name) {
		mFileName = name;
	}


	public String getPath() {
		return mPath;
	}


	public void setPath(String path) {
		mPath = path;
	}


	public int getStatus() {
		return mStatus;
	}


	public void setStatus(int status) {
		mStatus = status;
	}


	public String getMark() {
		return mMark;
	}


	public void setMark(String mark) {
		mMark = mark;
	}


	public String getCategoryCode() {
		return mCategoryCode;
	}


	public void setCategoryCode(String code) {
		mCategoryCode = code;
	}


	public int getFavoriteID() {
		return mFavoriteID;
	}


	public void setFavoriteID(int id) {
		mFavoriteID = id;
	}


	public String getTemplateModel() {
		return mTemplateModel;
	}


	public void setTemplateModel(String model) {
		mTemplateModel = model;
	}


	public String getAssetID() {
		return mAssetID;
	}


	public void setAssetID(String id) {
		mAssetID = id;
	}


	public String getColumnID() {
		return mColumnID;
	}


	public void setColumnID(String id) {
		mColumnID = id;
	}


	public String getSimplespell() {
		return mSimplespell;
	}


	/**
	 * The parameter has the same name as the field, so the this qualifier is what makes the
	 * assignment reach the field. Without it, the parameter would be assigned to itself and the
	 * field would stay null.
	 */
	public void setSimplespell(String mSimplespell) {
		this.mSimplespell = mSimplespell;
	}


	/**
	 * The getter for the play id is named getmPlayId, while its setter is setPlayId, so callers
	 * must use these exact names.
	 */
	public int getmPlayId() {
		return mPlayId;
	}


	/**
	 * As in setSimplespell, the parameter shadows the field, so the this qualifier is needed or
	 * the play id would stay 0.
	 */
	public void setPlayId(int mPlayId) {
		this.mPlayId = mPlayId;
	}


	public int getPackage_id() {
		return mPackage_id;
	}


	/**
	 * This setter's name starts with a capital S, unlike the other setters. The this qualifier is
	 * required here because the parameter shadows the field.
	 */
	public void SetPackage_id(int mPackage_id) {
		this.mPackage_id = mPackage_id;
	}
	
}
