package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The version of one kind of personal data, as the heartbeat reports it.
 */
public class PersonalDataVersion {

    @SerializedName("type")
    private String type;

    @SerializedName("version")
    private String version;
}
