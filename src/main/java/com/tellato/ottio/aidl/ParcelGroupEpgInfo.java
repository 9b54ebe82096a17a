/*
 * Plain bean describing one display group: identifier, model key, name, subtitle, type, poster,
 * path, jump mark, sort order and creation time, each set and read without checks.
 */
package com.tellato.ottio.aidl;

public class ParcelGroupEpgInfo{
	
	/**
	 * Boxed Integer, so unlike the int fields it reads back as null when never set, and unboxing
	 * that null throws.
	 */
	private Integer mId; //编码
	
	private String mModel; //分组标识
	
	private String mName; // 分组名称
	
	private String mSubTitle; // 分组副标题
    
	/**
	 * Free-form string; the listed kinds are not validated on set.
	 */
	private String mType; //类型  Plate    (板块)   SubnavBar  (子导航条)
				          //TopBanner (顶部轮试图)  Posters (图片列表)

	private String mPoster; //分组图标
    private String mPath; //若是视频，是地址
	private String mMark; //跳转地址
    /**
     * Lower values come first per the note, but no sorting happens here or in the list holder, so
     * the order must be applied where entries are shown. An unset value reads as 0.
     */
    private int mSort; //分组的排列顺序，数字越小越在前面
    private String mCreateTime; //创建时间
    
    
    /**
     * The getter is named getmId while the setter is setId; both touch mId.
     */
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
    
    public String getSubTitle() {
		return mSubTitle;
	}
    
    public void setSubTitle(String subTitle) {
    	this.mSubTitle = subTitle;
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
    
    public String getPath() {
		return mPath;
	}
    
    public void setPath(String path) {
    	this.mPath = path;
    }
    
    public String getMark() {
		return mMark;
	}
    
    public void setMark(String mark) {
    	this.mMark = mark;
    }
    
    public int getSort() {
		return mSort;
	}
    
    public void setSort(int sort) {
    	this.mSort = sort;
    }
    
    public String getCreateTime() {
		return mCreateTime;
	}
    
    public void setCreateTime(String createTime) {
    	this.mCreateTime = createTime;
    }
}
