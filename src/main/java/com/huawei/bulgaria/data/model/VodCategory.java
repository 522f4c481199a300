/*
 * Holds one video-on-demand category: its id, display name and list of Vod items, set by the
 * constructor or setters and read by the getters. The list is kept by reference, so later changes
 * made to it through the caller's handle show in getVodList.
 */
package com.huawei.bulgaria.data.model;

import com.huawei.bulgaria.ws.beans.Vod;

import java.util.List;

public class VodCategory {
    private String mCategoryId;
    private String mCategoryName;
    private List<Vod> mVodList;

    public VodCategory(String categoryId, String categoryName, List<Vod> vodList) {
        this.mCategoryId = categoryId;
        this.mCategoryName = categoryName;
        this.mVodList = vodList;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
    }

    public List<Vod> getVodList() {
        return mVodList;
    }

    public void setVodList(List<Vod> vodList) {
        this.mVodList = vodList;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }
}
