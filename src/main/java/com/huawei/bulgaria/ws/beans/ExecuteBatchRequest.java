/*
 * Wraps a list of named service calls under requestList so that they reach the server in one
 * request.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteBatchRequest {

    @SerializedName("requestList")
    public List<BatchRequest> requestList;

    public ExecuteBatchRequest(List<BatchRequest> requestList) {
        this.requestList = requestList;
    }
}
