/*
 * Body holding just the user id, serialized under the lowercase key "userid".
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class HeartBitRequest {

    @SerializedName("userid")
    private String userId;

    public HeartBitRequest(String userId) {
        this.userId = userId;

    }
}
