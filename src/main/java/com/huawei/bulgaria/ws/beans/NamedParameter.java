package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One filter or exclusion of a VodList request, e.g. key "Genre" with a genre id.
 */
public class NamedParameter {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public NamedParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
