package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The content a bookmark points to.
 */
public class ContentInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;
}
