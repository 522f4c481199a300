/*
 * Describes a paged query for VODs in one category, serialized by Gson with keys from
 * @SerializedName. Three constructors fill progressively more fields. The shortest leaves
 * orderType at 0 and both parameter lists null; the longest adds filter and exclusion lists.
 * Getters and setters exist only for category, offset and count, so the order and filters stay as
 * constructed.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.OrderType;

import java.util.List;

/**
 * Request object for retrieving a list of VODs.
 */
@SuppressWarnings("unused")
public class VodListRequest {

    @SerializedName("categoryid")
    private String category;

    @SerializedName("offset")
    private int offset;

    @SerializedName("count")
    private int count;

    @SerializedName("orderType")
    private int orderType;

    @SerializedName("filterlist")
    private List<NamedParameter> filterList;

    @SerializedName("excluderlist")
    private List<NamedParameter> excluderList;

    public VodListRequest(String category, int offset, int count) {
        this.count = count;
        this.category = category;
        this.offset = offset;
    }

    public VodListRequest(String category, int offset, int count, OrderType orderType) {
        this.count = count;
        this.category = category;
        this.offset = offset;
        // orderType is stored as its numeric code from OrderType.getCode; a null OrderType throws
        // NullPointerException here.
        this.orderType = orderType.getCode();
    }

    public VodListRequest(String category, int offset, int count, OrderType orderType, List<NamedParameter> filterList,
                          List<NamedParameter> excluderList) {
        this.offset = offset;
        this.count = count;
        this.orderType = orderType.getCode();
        // Both lists are kept by reference and may be null; Gson by default leaves null fields out
        // of the JSON.
        this.filterList = filterList;
        this.excluderList = excluderList;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

}
