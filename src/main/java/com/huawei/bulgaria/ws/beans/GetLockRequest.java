/*
 * Lock list query with profile, content type, order and query type fields, each sent as a string
 * under its JSON key.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class GetLockRequest {

    @SerializedName("profileId") private String profileId;

    @SerializedName("contenttype") private String contentType;

    @SerializedName("orderType") private String orderType;

    @SerializedName("queryType") private String queryType;
}
