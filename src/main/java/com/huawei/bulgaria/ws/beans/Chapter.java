/*
 * Serializable chapter marker of a video, read from JSON with an id, a title, an offset time and a
 * picture, exposed through getters only.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Chapter implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("offTime")
    private int offTime;

    @Expose
    @SerializedName("picture")
    private Picture picture;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Raw offTime integer from the server; no unit conversion is applied here.
     */
    public int getOffTime() {
        return offTime;
    }

    public Picture getPicture() {
        return picture;
    }
}
