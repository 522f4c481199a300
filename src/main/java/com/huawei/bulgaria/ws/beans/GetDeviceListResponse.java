/*
 * Device list reply; each Device comes from Gson, so isCustom is false and there is no name
 * resource.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDeviceListResponse extends BaseResponse {
    @Expose
    @SerializedName("deviceList")
    private List<Device> deviceList;

    public List<Device> getDeviceList() {
        return deviceList;
    }
}
