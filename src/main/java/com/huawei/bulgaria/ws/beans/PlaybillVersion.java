package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The version of one channel's programme list for one day.
 */
public class PlaybillVersion {

    @SerializedName("channelid")
    private String channelId;

    @SerializedName("date")
    private String date;

    @SerializedName("version")
    private String version;
}
