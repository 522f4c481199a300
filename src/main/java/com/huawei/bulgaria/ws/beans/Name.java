package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A VOD name in one language. Serializable, like the Vod that holds it.
 */
public class Name implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;
}
