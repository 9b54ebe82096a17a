/*
 * Holds the fields of one category. Ids, level, leaf, sort and status are ints, while code, name,
 * path, language and timestamps are Strings. Each setter stores its value and each getter returns
 * it unchanged; nothing is validated or derived. The parent is kept as a plain int id, not as a
 * link to another ParcelCategory.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * One category; Serializable like the ParcelCategoryList that holds it.
 */
public class ParcelCategory implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored as int but exposed as Integer: getId never returns null, and setId(null) throws
     * NullPointerException while unboxing.
     */
    private int mId;
    /**
     * mCode and mCategory_code are two separate fields with their own accessors; setting one does
     * not touch the other.
     */
    private String mCode;
    private int mLeaf;
    /**
     * Int fields that were never set, such as the parent id, read 0.
     */
    private int mParent_id;
    private int mLevel;
    private String mName;
    private String mPath;
    private String mDescription;
    private String mLang;
    private int mSort;
    private int mStatus;
    /**
     * Both timestamps are plain Strings with no format enforced here.
     */
    private String mCreate_time;
    private String mUpdate_time;
    private String mCategory_code;
    
    public Integer getId() {
        return mId;
    }
    
    public void setId(Integer id) {
        this.mId = id;
    }
    public String getCode() {
        return mCode;
    }
    public void setCode(String code) {
        this.mCode = code;
    }
    public int getLeaf() {
        return mLeaf;
    }
    public void setLeaf(int leaf) {
        this.mLeaf = leaf;
    }
    public int getParent_id() {
        return mParent_id;
    }
    public void setParent_id(int parent_id) {
        this.mParent_id = parent_id;
    }
    public int getLevel() {
        return mLevel;
    }
    public void setLevel(int level) {
        this.mLevel = level;
    }
    public String getName() {
        return mName;
    }
    public void setName(String name) {
        this.mName = name;
    }
    public String getPath() {
        return mPath;
    }
    public void setPath(String path) {
        this.mPath = path;
    }
    public String getDescription() {
        return mDescription;
    }
    public void setDescription(String description) {
        this.mDescription = description;
    }
    public String getLang() {
        return mLang;
    }
    public void setLang(String lang) {
        this.mLang = lang;
    }
    public int getSort() {
        return mSort;
    }
    public void setSort(int sort) {
        this.mSort = sort;
    }
    public int getStatus() {
        return mStatus;
    }
    public void setStatus(int status) {
        this.mStatus = status;
    }
    public String getCreate_time() {
        return mCreate_time;
    }
    public void setCreate_time(String create_time) {
        this.mCreate_time = create_time;
    }
    public String getUpdate_time() {
        return mUpdate_time;
    }
    public void setUpdate_time(String update_time) {
        this.mUpdate_time = update_time;
    }
    public String getCategory_code() {
        return mCategory_code;
    }
    public void setCategory_code(String category_code) {
        this.mCategory_code = category_code;
    }
    
}
