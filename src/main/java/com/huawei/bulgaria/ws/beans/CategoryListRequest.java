package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.CategoryTypes;

/**
 * Asks for the sub-categories of one category; "-1" is the root.
 */
public class CategoryListRequest {

    @SerializedName("categoryid")
    private String categoryId;

    @SerializedName("type")
    private String type;

    public CategoryListRequest(String categoryId, CategoryTypes type) {
        this.categoryId = categoryId;
        this.type = type.getType();
    }
}
