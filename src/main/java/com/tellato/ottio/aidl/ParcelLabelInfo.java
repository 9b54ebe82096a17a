/*
 * Serializable bean for one label: ID, deletable status, enabled state, name, and create and
 * update times, read and written through unchecked accessors.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * OTT标签。
 *
 */
public class ParcelLabelInfo implements Serializable{
	private static final long serialVersionUID = 6439529570643946479L;

    private int mID; // 标识
    
    /**
     * Per the note, 0 means deletable and 1 means not, but other ints are stored without
     * complaint; the same holds for mIsAble below.
     */
    private int mStatus; // 状态，0能删除，1不能删除
    
    private int mIsAble; // 状态，0禁用，1启用
    
    private String mName; // 名字
    
    private String mCreateTime; // 创建时间
    private String mUpdateTime; // 修改时间
    
    public int getID() {
		return mID;
	}
    public void setID(int id) {
		this.mID = id;
	}
    
    public int getStatus() {
		return mStatus;
	}
    public void setStatus(int status) {
		this.mStatus = status;
	}
    
    public int getIsAble() {
		return mIsAble;
	}
    public void setIsAble(int isAble) {
		this.mIsAble = isAble;
	}
    
    public String getName() {
		return mName;
	}
    public void setName(String name) {
		this.mName = name;
	}
    
    /**
     * Named CreateName but reads and writes mCreateTime; likewise, the UpdateName pair handles
     * mUpdateTime.
     */
    public String getCreateName() {
		return mCreateTime;
	}
    public void setCreateName(String createTime) {
		this.mCreateTime = createTime;
	}
    
    public String getUpdateName() {
		return mUpdateTime;
	}
    public void setUpdateName(String updateTime) {
		this.mUpdateTime = updateTime;
	}
}
