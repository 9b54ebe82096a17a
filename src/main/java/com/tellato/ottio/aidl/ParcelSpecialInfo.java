/*
 * Serializable holder for one item whose fields are each reached through a getter and setter pair,
 * with no validation or derived values. The first group of fields is named without the m prefix
 * and the rest with it; this only affects how the assignments inside the setters resolve. Unset
 * fields read as 0 or null because the constructor sets nothing.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelSpecialInfo implements Serializable{

	private static final long serialVersionUID = -7935171974443758714L;
	
	/**
	 * These capitalized fields differ from their lowercase setter parameters, so setTitle(title)
	 * can write Title directly without the this qualifier.
	 */
	private String Title;
	private String Type;
	private String SubTitle;
	private String AlbumHorpic;
	private String AlbumVerpic;
	private String CreateTime;
	private String Guid;
	private int ContentID;
	/**
	 * mID and ContentID are separate ints. Setting one never changes the other, and either one
	 * reads 0 until it is set.
	 */
	private int mID;
	private String mDescription; //描述
	private String mLogo;
	private String mMarkImg; // 视频角标
	private String mPoster;
	private String mPath;
	private String mDirector;
	private String mCategoryName;
	private String mCategoryCode;
	private String mTemplateModel;
	private String mPageType; // 详情页类型
	
	public ParcelSpecialInfo(){}
	
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getSubTitle() {
		return SubTitle;
	}
	public void setSubTitle(String subTitle) {
		SubTitle = subTitle;
	}
	public String getAlbumHorpic() {
		return AlbumHorpic;
	}
	public void setAlbumHorpic(String albumHorpic) {
		AlbumHorpic = albumHorpic;
	}
	public String getAlbumVerpic() {
		return AlbumVerpic;
	}
	public void setAlbumVerpic(String albumVerpic) {
		AlbumVerpic = albumVerpic;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getGuid() {
		return Guid;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	public int getContentID() {
		return ContentID;
	}
	/**
	 * Here the parameter has exactly the same name as the field, so the this qualifier is
	 * required. A bare ContentID = ContentID would assign the parameter to itself and leave the
	 * field at 0.
	 */
	public void setContentID(int ContentID) {
		this.ContentID = ContentID;
	}
	
	public void setID(int id){
		mID = id;
	}
	public int getID(){
		return mID;
	}
	
	public void setDescription(String description){
		mDescription = description;
	}
	public String getDescription(){
		return mDescription;
	}
	
	public void setLogo(String logo){
		mLogo = logo;
	}
	public String getLogo(){
		return mLogo;
	}
	
	public void setMarkImg(String img){
		mMarkImg = img;
	}
	public String getMarkImg(){
		return mMarkImg;
	}
	
	public void setPoster(String poster){
		mPoster = poster;
	}
	public String getPoster(){
		return mPoster;
	}
	
	public void setPath(String path){
		mPath = path;
	}
	public String getPath(){
		return mPath;
	}
	
	public void setCategoryName(String name){
		mCategoryName = name;
	}
	public String getCategoryName(){
		return mCategoryName;
	}

	public void setCategoryCode(String code){
		mCategoryCode = code;
	}
	public String getCategoryCode(){
		return mCategoryCode;
	}
	
	public void setTemplateModel(String model){
		mTemplateModel = model;
	}
	public String getTemplateModel(){
		return mTemplateModel;
	}
	
	public String getDirector() {
		return mDirector;
	}

	public void setDirector(String director) {
		mDirector = director;
	}

	public String getPageType() {
		return mPageType;
	}

	/**
	 * Stored as given with no check against any known page types, so null or an unexpected string
	 * is returned unchanged by getPageType.
	 */
	public void setPageType(String pageType) {
		mPageType = pageType;
	}

}
