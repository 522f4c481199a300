/*
 * Small JSON pair of a name and an include value, set once in the constructor; there are no
 * getters or setters.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class Properties {

    @SerializedName("include")
    String include;

    @SerializedName("name")
    String name;

    public Properties(String name, String include) {
        this.name = name;
        this.include = include;
    }
}
