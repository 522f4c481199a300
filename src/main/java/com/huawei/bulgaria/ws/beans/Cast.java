package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The people of a VOD. Serializable, like the Vod that holds it.
 */
public class Cast implements Serializable {

    @SerializedName("actor")
    private String actor;

    @SerializedName("director")
    private String director;
}
