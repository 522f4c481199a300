/*
 * Request for the user's favorites of one content type, sent under the contenttype key.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class GetFavoriteRequest {

    @SerializedName("contenttype") private String contentType;

    public GetFavoriteRequest(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
