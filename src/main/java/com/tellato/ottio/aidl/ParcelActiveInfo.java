/*
 * Serializable data holder for one active entry: each setter stores its value as given and each
 * getter returns it, with no checks or derived values. Object fields read null until set, while
 * mPackageId and mSort read 0.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelActiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * A boxed Integer, so unlike the int fields it can be null; it is read with getmId but written
     * with setId.
     */
    private Integer mId;
    private String mModel;
    private String mName;
    private String mProperty;
    private String mUrl;
    private String mPoster;
    private String mHorpic;
    private String mType;
    /**
     * Primitive fields read 0 when a value was never set, so a stored 0 cannot be told apart from
     * a missing value.
     */
    private int mPackageId;
    private int mSort;
    
    public Integer getmId() {
        return mId;
    }
    public void setId(Integer mId) {
        this.mId = mId;
    }
    public String getModel() {
        return mModel;
    }
    public void setModel(String Model) {
        this.mModel = Model;
    }
    
    public String getName() {
        return mName;
    }
    public void setName(String name) {
        this.mName = name;
    }
    
    public String getType() {
        return mType;
    }
    public void setType(String type) {
        this.mType = type;
    }
    
    public String getPoster() {
        return mPoster;
    }
    public void setPoster(String poster) {
        this.mPoster = poster;
    }
    
    public String getProperty() {
        return mProperty;
    }
    public void setProperty(String mProperty) {
        this.mProperty = mProperty;
    }
    public String getUrl() {
        return mUrl;
    }
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
    public String getHorpic() {
        return mHorpic;
    }
    public void setHorpic(String mHorpic) {
        this.mHorpic = mHorpic;
    }
    public int getPackageId() {
        return mPackageId;
    }
    public void setPackageId(int mPackageId) {
        this.mPackageId = mPackageId;
    }
    public int getSort() {
        return mSort;
    }
    public void setSort(int sort) {
        this.mSort = sort;
    }
    
    
}
