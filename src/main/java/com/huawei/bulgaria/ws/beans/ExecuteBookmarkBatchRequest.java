/*
 * Sends several bookmark changes in one request, listed under requestList in the order given.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteBookmarkBatchRequest {

    @SerializedName("requestList")
    public List<BookmarkManagementRequest> requestList;

    public ExecuteBookmarkBatchRequest(List<BookmarkManagementRequest> requestList) {
        this.requestList = requestList;
    }
}
