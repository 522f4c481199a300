/*
 * Genre list reply; the JSON genres array maps to genresList, which is null when absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGenreListResponse extends BaseResponse {

    @SerializedName("genres")
    private List<Genre> genresList;

    public List<Genre> getGenresList() {
        return genresList;
    }
}
