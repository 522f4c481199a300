/*
 * Request to change one favorite: unlike the bookmark request, the action and content type are
 * taken as raw strings and sent unchanged, with getters for reading them back.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class FavoriteManagementRequest {

    @SerializedName("action")
    private String action;

    @SerializedName("contentid")
    private String contentId;

    @SerializedName("contenttype")
    private String contentType;

    public FavoriteManagementRequest(String action, String contentId, String contentType) {
        this.action = action;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public String getAction() {
        return action;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }
}
