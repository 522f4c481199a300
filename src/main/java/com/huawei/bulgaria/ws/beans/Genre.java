/*
 * Gson fills a genre's id and name from the genreId and genreName keys.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("genreId")
    private String genreId;

    @SerializedName("genreName")
    private String genreName;
}
