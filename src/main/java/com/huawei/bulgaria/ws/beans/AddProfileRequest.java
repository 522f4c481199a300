/*
 * Request body for adding a profile; Gson writes each field under the key given in its
 * SerializedName.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class AddProfileRequest {
    @SerializedName("name")
    private String name;

    @SerializedName("logourl")
    private String logoUrl;

    @SerializedName("levels")
    private String levels;

    /**
     * Written under "lang"; it stays 0 when the single-argument constructor is used.
     */
    @SerializedName("lang")
    private int language;

    @SerializedName("password")
    private String password;

    /**
     * Sets only the name; logoUrl, levels and password stay null and language stays 0 until set.
     */
    public AddProfileRequest(String name) {
        this.name = name;
    }

    public AddProfileRequest(String name, String logoUrl, String levels, int language, String password) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.levels = levels;
        this.language = language;
        this.password = password;
    }

    public AddProfileRequest(String name, int language, String password) {
        this.name = name;
        this.language = language;
        this.password = password;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }
}
