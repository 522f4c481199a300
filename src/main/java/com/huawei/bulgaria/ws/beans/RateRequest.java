/*
 * POST request for the ScoreContent service, rating one content item.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class RateRequest extends BaseRequest {

    /**
     * Package-private with no getters; only the constructor sets them.
     */
    @SerializedName("contentid")
    String contentId;

    @SerializedName("contenttype")
    String contentType;

    /**
     * Sent under the key score; the value is passed through as given, with no range check.
     */
    @SerializedName("score")
    int rating;

    public RateRequest(String contentId, String contentType, int rating) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.rating = rating;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "ScoreContent";
    }
}
