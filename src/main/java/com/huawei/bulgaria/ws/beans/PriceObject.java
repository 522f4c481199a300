package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A priced object of a package.
 */
public class PriceObject {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;
}
