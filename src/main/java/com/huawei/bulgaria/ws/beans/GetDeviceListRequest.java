/*
 * Request for a user's devices, filtered by one or more device types.
 */
package com.huawei.bulgaria.ws.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GetDeviceListRequest {
    @SerializedName("userid") private String userId;
    @SerializedName("deviceType") private String deviceType;

    public GetDeviceListRequest(String userId, String... types) {
        this.userId = userId;
        // Types are joined with semicolons, so "A" and "B" become "A;B".
        this.deviceType = TextUtils.join(";", types);
    }
}
