package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A device group a VOD is offered to. Serializable, like the Vod that holds it.
 */
public class DeviceGroup implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;
}
