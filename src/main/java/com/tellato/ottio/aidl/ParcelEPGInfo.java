/*
 * Holds one EPG node as a plain Serializable value object: eighteen private instance fields, each
 * read and written only through its own getter and setter pair, with no checks or conversion in
 * between. OTTEPG returns lists of these. EpgTest reads them back to place a node in the tree
 * through ID, ParentID and Level. It also reads Model, Type, Focus and Built to see what the
 * server filtered on or flagged.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * OTT EPG节点。
 *
 */
public class ParcelEPGInfo implements Serializable{
	/**
	 * The fixed value lets Java serialization read back instances written earlier. If it changes,
	 * bytes stored before the change fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4817360218837459112L;

    /**
     * The five identity and ordering fields are primitive ints, so an unset one reads as 0. The
     * thirteen String fields below read as null until they are set.
     */
    private int mID; // 标识
    private int mLevel; // 层级
    private int mSort; // 排序
    private int mParentID; // 父节点标识
    private int mCategoryID; // 分类标识
    /**
     * Times stay as the server's text. EpgTest expects the update time in year-month-day
     * hour:minute:second form, and nothing here parses or checks it.
     */
    private String mCreateTime; // 创建时间
    private String mDescription; // 描述
    private String mIcon; // 图标
    private String mLang; // 语言
    private String mName; // 名字
    private String mOperatorID; // 运营商标识
    private String mStatus; // 状态
    private String mType; // 类型
    private String mUpdateTime; // 修改时间
    /**
     * Focus, Built and Selected are strings rather than booleans. EpgTest reads these flags as the
     * text "1", so callers must compare them as text.
     */
    private String mFocus; // 焦点
    private String mModel; // 模板
    private String mSelected; // 选中
    private String mBuilt; // 内置

    public int getID() {
		return mID;
	}
    public void setID(int id) {
		this.mID = id;
	}

    public int getLevel() {
		return mLevel;
	}
    public void setLevel(int level) {
		this.mLevel = level;
	}

    public int getSort() {
		return mSort;
	}
    public void setSort(int sort) {
		this.mSort = sort;
	}

    public int getParentID() {
		return mParentID;
	}
    public void setParentID(int parentID) {
		this.mParentID = parentID;
	}

    public int getCategoryID() {
		return mCategoryID;
	}
    public void setCategoryID(int categoryID) {
		this.mCategoryID = categoryID;
	}

    public String getCreateTime() {
		return mCreateTime;
	}
    public void setCreateTime(String createTime) {
		this.mCreateTime = createTime;
	}

    public String getDescription() {
		return mDescription;
	}
    public void setDescription(String description) {
		this.mDescription = description;
	}

    public String getIcon() {
		return mIcon;
	}
    public void setIcon(String icon) {
		this.mIcon = icon;
	}

    public String getLang() {
		return mLang;
	}
    public void setLang(String lang) {
		this.mLang = lang;
	}

    public String getName() {
		return mName;
	}
    public void setName(String name) {
		this.mName = name;
	}

    public String getOperatorID() {
		return mOperatorID;
	}
    public void setOperatorID(String operatorID) {
		this.mOperatorID = operatorID;
	}

    public String getStatus() {
		return mStatus;
	}
    public void setStatus(String status) {
		this.mStatus = status;
	}

    public String getType() {
		return mType;
	}
    public void setType(String type) {
		this.mType = type;
	}

    public String getUpdateTime() {
		return mUpdateTime;
	}
    public void setUpdateTime(String updateTime) {
		this.mUpdateTime = updateTime;
	}

    public String getFocus() {
		return mFocus;
	}
    public void setFocus(String focus) {
		this.mFocus = focus;
	}

    public String getModel() {
		return mModel;
	}
    public void setModel(String model) {
		this.mModel = model;
	}

    public String getSelected() {
		return mSelected;
	}
    public void setSelected(String selected) {
		this.mSelected = selected;
	}

    public String getBuilt() {
		return mBuilt;
	}
    public void setBuilt(String built) {
		this.mBuilt = built;
	}
}
