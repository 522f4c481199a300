/*
 * Category list reply that adds a total count and the list of categories to the shared return code
 * and message.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse extends BaseResponse {

    @Expose
    @SerializedName("counttotal")
    private int countTotal;

    @Expose
    @SerializedName("categorylist")
    private List<Category> categoryList;

    public int getCountTotal() {
        return countTotal;
    }

    /**
     * Null when the reply has no categorylist key.
     */
    public List<Category> getCategoryList() {
        return categoryList;
    }
}
