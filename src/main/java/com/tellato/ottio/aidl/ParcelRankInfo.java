/*
 * Plain serializable holder for one ranked entry. Every field is private and is reached only
 * through its own getter and setter pair, with no validation, copying or derived values between
 * fields. The no-argument constructor leaves int fields at 0 and String fields at null, so a
 * reader sees those defaults for anything a producer never set. There is no shared state and no
 * required call order; each setter simply overwrites the previous value.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelRankInfo implements Serializable{

	/**
	 * Java serialization compares this value between writer and reader. Changing it makes streams
	 * written with the old value fail to deserialize with InvalidClassException, while keeping it
	 * lets newly added fields arrive as 0 or null.
	 */
	private static final long serialVersionUID = -9205088537558927904L;
	
	private int mID;         //编号（积累）
	private int mSort;       //排序ID
	/**
	 * Stored exactly as set, with no link to any list or count elsewhere; it stays 0 until
	 * setTotal is called.
	 */
	private int mTotal;
	private int mNumber;     //编号（用于显示）
	private int mContentID;  //节目所属
	private int mCategory;   //影片类型
	private String mTitle;        //影片名称
	/**
	 * The poster, icon, mark and picture fields are plain strings with no format check, so an
	 * empty or null value passes through unchanged to whoever reads it.
	 */
	private String mPoster;
	private String mCategoryCode; //影片分类代码
	
	private String mCategoryName; //影片分类名称
	private String mStatus;       //审核状态
	private String mOnlineMonth;  //上映月份
	private String mOnlineYear;   //上映年份
	private String mActor;        //主演名称
	private String mDirector;     //导演名称
	
	private String mType;         //影片标签
	private String mTypeName;     //影片标签名称
	private String mArea;         //地区
	private String mSelectIcon;
	private String mIcon;
	private String mMarkImg;
	
	private String mAlbumVerpic;
	private String mGrade;        //分数
	private String mDescription;
	
	
	/**
	 * The constructor is empty and fields are filled only through the setters, so a freshly built
	 * instance reports ID 0 and a null title.
	 */
	public ParcelRankInfo(){
	}
	
	
	public int getID() {
		return mID;
	}


	public void setID(int iD) {
		mID = iD;
	}


	public int getSort() {
		return mSort;
	}


	public void setSort(int sort) {
		mSort = sort;
	}


	public int getTotal() {
		return mTotal;
	}


	public void setTotal(int total) {
		mTotal = total;
	}


	public int getNumber() {
		return mNumber;
	}


	public void setNumber(int number) {
		mNumber = number;
	}


	public int getContentID() {
		return mContentID;
	}


	public void setContentID(int contentID) {
		mContentID = contentID;
	}


	public int getCategory() {
		return mCategory;
	}


	public void setCategory(int category) {
		mCategory = category;
	}


	public String getTitle() {
		return mTitle;
	}


	public void setTitle(String title) {
		mTitle = title;
	}


	public String getPoster() {
		return mPoster;
	}


	public void setPoster(String poster) {
		mPoster = poster;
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


	public String getStatus() {
		return mStatus;
	}


	public void setStatus(String status) {
		mStatus = status;
	}


	public String getOnlineMonth() {
		return mOnlineMonth;
	}


	public void setOnlineMonth(String onlineMonth) {
		mOnlineMonth = onlineMonth;
	}


	public String getOnlineYear() {
		return mOnlineYear;
	}


	public void setOnlineYear(String onlineYear) {
		mOnlineYear = onlineYear;
	}


	public String getActor() {
		return mActor;
	}


	public void setActor(String actor) {
		mActor = actor;
	}


	public String getDirector() {
		return mDirector;
	}


	public void setDirector(String director) {
		mDirector = director;
	}


	public String getType() {
		return mType;
	}


	public void setType(String type) {
		mType = type;
	}


	public String getTypeName() {
		return mTypeName;
	}


	public void setTypeName(String typeName) {
		mTypeName = typeName;
	}


	public String getArea() {
		return mArea;
	}


	public void setArea(String area) {
		mArea = area;
	}


	public String getSelectIcon() {
		return mSelectIcon;
	}


	/**
	 * Stores the reference it is given, which may be null. The selected icon and the normal icon
	 * are independent fields, so setting one never changes the other.
	 */
	public void setSelectIcon(String icon) {
		mSelectIcon = icon;
	}


	public String getIcon() {
		return mIcon;
	}


	public void setIcon(String icon) {
		mIcon = icon;
	}


	public String getMarkImg() {
		return mMarkImg;
	}


	public void setMarkImg(String mark) {
		mMarkImg = mark;
	}


	public String getAlbumVerpic() {
		return mAlbumVerpic;
	}


	public void setAlbumVerpic(String pic) {
		mAlbumVerpic = pic;
	}


	public String getGrade() {
		return mGrade;
	}


	public void setGrade(String grade) {
		mGrade = grade;
	}


	public String getDescription() {
		return mDescription;
	}


	public void setDescription(String descri) {
		mDescription = descri;
	}

	
}
