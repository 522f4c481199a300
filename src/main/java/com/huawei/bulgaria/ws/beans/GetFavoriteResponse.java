/*
 * Favorites reply that adds a favorite id, the favorite contents and a collect time to the shared
 * return code; the id and the time are single strings for the whole reply.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFavoriteResponse extends BaseResponse {

    @SerializedName("favoId") private String favoId;
    @SerializedName("favoritelist") private List<Content> favoriteList;
    @SerializedName("collectTime") private String collectTime;

    public List<Content> getFavoriteList() {
        return favoriteList;
    }

    public String getFavoId() {
        return favoId;
    }

    public String getCollectTime() {
        return collectTime;
    }

}
