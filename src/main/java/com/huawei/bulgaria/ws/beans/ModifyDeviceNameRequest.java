/*
 * Body renaming one device: the name argument goes out under "deviceName" and the id under
 * lowercase "deviceid".
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class ModifyDeviceNameRequest {

    @SerializedName("deviceid")
    private String deviceId;
    @SerializedName("deviceName")
    private String deviceName;

    public ModifyDeviceNameRequest(String deviceId, String name) {
        this.deviceId = deviceId;
        this.deviceName = name;
    }
}
