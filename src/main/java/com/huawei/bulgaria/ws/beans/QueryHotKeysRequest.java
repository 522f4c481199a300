package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class QueryHotKeysRequest {

    @SerializedName("key")
    private String key;

    @SerializedName("count")
    private int count;

    /**
     * count is fixed at 10, and no constructor or setter changes it.
     */
    public QueryHotKeysRequest(String key) {
        this.key = key;
        this.count = 10;
    }
}
