package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One reply of an ExecuteBatch: the service name and its message, parsed by the caller into the
 * type that service answers with.
 */
public class BatchResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("msg")
    private Object message;

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
