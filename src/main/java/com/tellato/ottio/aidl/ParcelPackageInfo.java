/*
 * Serializable bean for one purchasable product: ID, price, selection flag, name, billing and
 * bound product IDs, description, type and day count, all set and read without validation.
 */
package com.tellato.ottio.aidl;

import java.io.Serializable;

/**
 * OTT产品信息。
 *
 */
public class ParcelPackageInfo implements Serializable{
	private static final long serialVersionUID = -6023550055160574000L;

    private int mID; //产品Id
    
    /**
     * The price is a String, so no numeric formatting or arithmetic happens in this class.
     */
    private String mPrice; // 价格
    
    /**
     * The selection flag is held as an int, and the class attaches no meaning to particular
     * values.
     */
    private int mCheck; // 是否选择
    
    private String mName; // 产品名称
    
    private String mBindFeeID; // 计费id
    private String mBindProductID; // 绑定产品id
    
    private String mDescription; // 产品介绍 
    
    /**
     * Free string; the Year, Month and Day values in the note are not checked.
     */
    private String mType; // 产品类型： Year 年产品    Month 月产品   Day  日产品
    
    /**
     * Also a String, unlike the int fields, so no parsing is done.
     */
    private String mDay; // 付款天数
    
    public int getID() {
		return mID;
	}
    public void setID(int id) {
		this.mID = id;
	}
    
    public String getPrice() {
		return mPrice;
	}
    public void setPrice(String price) {
		this.mPrice = price;
	}
    
    public int getCheck() {
		return mCheck;
	}
    public void setCheck(int check) {
		this.mCheck = check;
	}
    
    public String getName() {
		return mName;
	}
    public void setName(String name) {
		this.mName = name;
	}
    
    public String getBindFeeID() {
		return mBindFeeID;
	}
    public void setBindFeeID(String bindFeeID) {
		this.mBindFeeID = bindFeeID;
	}
    
    public String getBindProductID() {
		return mBindProductID;
	}
    public void setBindProductID(String bindProductID) {
		this.mBindProductID = bindProductID;
	}
    
    public String getDescription() {
		return mDescription;
	}
    public void setDescription(String description) {
		this.mDescription = description;
	}
    
    public String getType() {
		return mType;
	}
    public void setType(String type) {
		this.mType = type;
	}
    
    public String getDay() {
		return mDay;
	}
    public void setDay(String day) {
		this.mDay = day;
	}
}
