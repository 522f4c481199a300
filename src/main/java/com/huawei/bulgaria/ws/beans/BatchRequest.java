/*
 * Pairs a service name with its parameter object so that several calls can be sent as entries of
 * one batch list.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class BatchRequest {
    @SerializedName("name")
    private String name;

    @SerializedName("param")
    private Object param;

    public BatchRequest(String name, Object param) {
        this.name = name;
        this.param = param;
    }
}
