/*
 * Sends several favorite changes in one request, listed under requestList in the order given.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteFavoriteBatchRequest {

    @SerializedName("requestList")
    public List<FavoriteManagementRequest> requestList;

    public ExecuteFavoriteBatchRequest(List<FavoriteManagementRequest> requestList) {
        this.requestList = requestList;
    }
}
