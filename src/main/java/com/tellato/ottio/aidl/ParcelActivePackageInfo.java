/*
 * Serializable data holder for one package. Every field, including price and creation time, is
 * kept as a String exactly as set, and no getter parses, formats or checks it. Fields that were
 * never set read null.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelActivePackageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Unlike the Integer id of ParcelActiveInfo, this id is text; it is read with getmId and
     * written with setId.
     */
    private String mId;
    private String mName;
    /**
     * The price stays text, so the caller must parse it before any arithmetic or numeric
     * comparison.
     */
    private String mPrice;
    private String mPoster;
    private String mHorpic;
    private String mType;
    /**
     * The underscore field names carry through to the accessors, such as getBranch_code and
     * setBranch_token.
     */
    private String mBranch_code;
    private String mBranch_token;
    private String mProduct_code;
    /**
     * Creation time is a String, and no format is enforced here.
     */
    private String mCreate_time;
    private String mNote;
    
    public String getmId() {
        return mId;
    }
    public void setId(String mId) {
        this.mId = mId;
    }
    
    public String getName() {
        return mName;
    }
    public void setName(String mName) {
        this.mName = mName;
    }
    
    public String getPrice() {
        return mPrice;
    }
    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }
    public String getPoster() {
        return mPoster;
    }
    public void setPoster(String poster) {
        this.mPoster = poster;
    }
    public String getHorpic() {
        return mHorpic;
    }
    public void setHorpic(String mHorpic) {
        this.mHorpic = mHorpic;
    }
    
    public String getType() {
        return mType;
    }
    public void setType(String mType) {
        this.mType = mType;
    }
    
    public String getBranch_code() {
        return mBranch_code;
    }
    public void setBranch_code(String mBranch_code) {
        this.mBranch_code = mBranch_code;
    }
    
    public String getBranch_token() {
        return mBranch_token;
    }
    public void setBranch_token(String mBranch_token) {
        this.mBranch_token = mBranch_token;
    }
    
    public String getProduct_code() {
        return mProduct_code;
    }
    public void setProduct_code(String mProduct_code) {
        this.mProduct_code = mProduct_code;
    }
    
    public String getCreate_time() {
        return mCreate_time;
    }
    public void setCreate_time(String mCreate_time) {
        this.mCreate_time = mCreate_time;
    }
    
    public String getNote() {
        return mNote;
    }
    public void setNote(String mNote) {
        this.mNote = mNote;
    }
   
}
