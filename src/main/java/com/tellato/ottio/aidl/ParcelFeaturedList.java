/*
 * Bundles one page of featured entries with the total, page number and common return status given
 * to the constructor. setFeaturedList appends entries, and getFeaturedList returns the internal
 * list itself.
 */
package com.tellato.ottio.aidl;

import java.util.ArrayList;

public class ParcelFeaturedList {

	private int mTotal;
    private int mPage;
    private ParcelCommentRetun mCommReturn;
    private ArrayList<ParcelFeatured> mParcelFeatured;

    public ParcelFeaturedList(int total, int page, ParcelCommentRetun rel) {
        this.mTotal = total;
        this.mPage = page;
        this.mCommReturn = rel;
        mParcelFeatured = new ArrayList<ParcelFeatured>();
    }

    public ParcelCommentRetun getCommentRetun() {
        return mCommReturn;
    }

    public int getTotal() {
        return mTotal;
    }

	public int getPage() {
		return mPage;
	}

	/**
	 * Returns the live list, so changes the caller makes to it show up in this object.
	 */
	public ArrayList<ParcelFeatured> getFeaturedList() {
		return mParcelFeatured;
	}

	public void setFeaturedList(ArrayList<ParcelFeatured> list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		for (ParcelFeatured info : list)
			mParcelFeatured.add(info);
	}
}
