package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * One search hit. It is either an album or an episode, per mType, and the two ids point at
 * different levels.
 */
public class ParcelSearchInfo implements Serializable{
	
	/**
	 * Fixed version id. Changing it breaks deserialization of existing serialized data.
	 */
	private static final long serialVersionUID = -7745049809842044414L;
	
	private int    mID;   //专辑的ID,关联的是第一集的ID
	private int  mCID;   //内容的ID,关联的是具体一集的ID
	/**
	 * Expected values are "album" or "episode". Nothing here checks this, so any string, including
	 * null, is accepted.
	 */
	private String mType;   //	搜索出来的类型，分为专辑和子集,取值为（专辑：album;子集:episode）
	/**
	 * Defaults to 0 when the producer never sets it, which reads the same as "no related
	 * episodes".
	 */
	private int   mCount;   //搜索结果中该条内容相关联的子集数量
	private int   mCategoryID;
	private String  mCreateTime;
	private String  mUpdateTime;
	private String  mCategoryCode;
	private String  mCName; //影片分类
	private String  mTitle;
	private String  mAlbumVerpic;
	private String  mAlbumSmallVerpic;
	private String  mMark;  //角标
	private String  mTemplateModel;
	/**
	 * Episode number kept as a string, unlike the int numbering in the other holders, so it must
	 * be parsed before any arithmetic.
	 */
	private String mNumber;  //当前集数
	private String mDescription; //影片描述
	

	/**
	 * All fields start at null or 0. No field is validated on set.
	 */
	public ParcelSearchInfo() {
	}

	/**
	 * @return the id
	 */
	public int getID() {
		return mID;
	}

	/**
	 * @param ID
	 *            the id to set
	 */
	public void setID(int ID) {
		mID = ID;
	}

	/**
	 * @return the cid
	 */
	public int getCID() {
		return mCID;
	}

	/**
	 * @param CID
	 *            the cid to set
	 */
	public void setCID(int CID) {
		mCID = CID;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return mType;
	}

	/**
	 * @param Type
	 *            the type to set
	 */
	public void setType(String Type) {
		mType = Type;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return mCount;
	}

	/**
	 * @param Count
	 *            the count to set
	 */
	public void setCount(int Count) {
		mCount = Count;
	}

	/**
	 * @return the categoryid
	 */
	public int getCategoryID() {
		return mCategoryID;
	}

	/**
	 * @param CategoryID
	 *            the categoryid to set
	 */
	public void setCategoryID(int CategoryID) {
		mCategoryID = CategoryID;
	}

	/**
	 * @return the createtime
	 */
	public String getCreateTime() {
		return mCreateTime;
	}

	/**
	 * @param CreateTime
	 *            the createtime to set
	 */
	public void setCreateTime(String CreateTime) {
		mCreateTime = CreateTime;
	}

	/**
	 * @return the updatetime
	 */
	public String getUpdateTime() {
		return mUpdateTime;
	}

	/**
	 * @param UpdateTime
	 *            the updatetime to set
	 */
	public void setUpdateTime(String UpdateTime) {
		mUpdateTime = UpdateTime;
	}

	/**
	 * @return the categorycode
	 */
	public String getCategoryCode() {
		return mCategoryCode;
	}

	/**
	 * @param CategoryCode
	 *            the categorycode to set
	 */
	public void setCategoryCode(String CategoryCode) {
		mCategoryCode = CategoryCode;
	}

	/**
	 * @return the cname
	 */
	public String getCName() {
		return mCName;
	}

	/**
	 * @param CName
	 *            the cname to set
	 */
	public void setCName(String CName) {
		mCName = CName;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return mTitle;
	}

	/**
	 * @param Title
	 *            the title to set
	 */
	public void setTitle(String Title) {
		mTitle = Title;
	}

	/**
	 * @return the albumverpic
	 */
	public String getAlbumVerpic() {
		return mAlbumVerpic;
	}

	/**
	 * @param AlbumVerpic
	 *            the albumverpic to set
	 */
	public void setAlbumVerpic(String AlbumVerpic) {
		mAlbumVerpic = AlbumVerpic;
	}

	/**
	 * @return the albumsmallverpic
	 */
	public String getAlbumSmallVerpic() {
		return mAlbumSmallVerpic;
	}

	/**
	 * @param AlbumSmallVerpic
	 *            the albumsmallverpic to set
	 */
	public void setAlbumSmallVerpic(String AlbumSmallVerpic) {
		mAlbumSmallVerpic = AlbumSmallVerpic;
	}

	/**
	 * @return the mark
	 */
	public String getMark() {
		return mMark;
	}

	/**
	 * @param Mark
	 *            the mark to set
	 */
	public void setMark(String Mark) {
		mMark = Mark;
	}

	/**
	 * @return the template model
	 */
	public String getTemplateModel() {
		return mTemplateModel;
	}

	/**
	 * @param model
	 *            the template model to set
	 */
	public void setTemplateModel(String model) {
		mTemplateModel = model;
	}
	public String getNumber() {
		return mNumber;
	}

	public void setNumber(String number) {
		mNumber = number;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	
	

}
