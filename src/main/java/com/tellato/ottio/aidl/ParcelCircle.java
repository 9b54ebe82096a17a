/*
 * Serializable holder for one circle's name, icon, sort value and two ids, returning each field as
 * set.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

public class ParcelCircle implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Two ids live side by side: mCircleId is a nullable Integer read by getCircleId, while mID is
     * a String read by getId.
     */
    private Integer mCircleId;
    private String mID;
    private String mName;
    private String mIcon;
    /**
     * The sort value is a String here, not an int as in ParcelActiveInfo.
     */
    private String mSort;
    

    public String getId() {
        return mID;
    }

    public void setId(String id) {
        this.mID = id;
    }
    
    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }
    
    public Integer getCircleId() {
        return mCircleId;
    }

    public void setCircleId(Integer circleId) {
        this.mCircleId = circleId;
    }
    
    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

}
