/*
 * Plain bean for one on-screen comment holding an ID, content text, a count and a creation time,
 * with accessors named after the m-prefixed fields.
 */
package com.tellato.ottio.aidl;

import java.util.Date;

/**
 * 弹幕评论
 *
 */
public class ParcelNotice {
	
	private int mId;

    private String mNoticeContent;

    private int mNum;

    private Date mCreatTime;

	public int getmId() {
		return mId;
	}

	public void setmId(int mId) {
		this.mId = mId;
	}

	public String getmNoticeContent() {
		return mNoticeContent;
	}

	public void setmNoticeContent(String mNoticeContent) {
		this.mNoticeContent = mNoticeContent;
	}

	public int getmNum() {
		return mNum;
	}

	public void setmNum(int mNum) {
		this.mNum = mNum;
	}

	/**
	 * Hands out the stored Date itself, so changing it alters this object's creation time.
	 */
	public Date getmCreatTime() {
		return mCreatTime;
	}

	public void setmCreatTime(Date mCreatTime) {
		this.mCreatTime = mCreatTime;
	}
    
}
