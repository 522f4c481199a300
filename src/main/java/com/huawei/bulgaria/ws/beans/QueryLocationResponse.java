package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Country code of the client's address, e.g. "BG"; null when the server cannot tell.
 */
public class QueryLocationResponse extends BaseResponse {

    @SerializedName("location")
    private String location;

    public String getLocation() {
        return location;
    }
}
