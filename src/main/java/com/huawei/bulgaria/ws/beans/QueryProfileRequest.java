package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class QueryProfileRequest {

    @SerializedName("type")
    private int type;

    /**
     * type is sent exactly as given under the key "type", with no range check.
     */
    public QueryProfileRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
