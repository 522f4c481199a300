/*
 * POST request for the QuerySubscriberEx service, carrying a user type and a profile id, both as
 * strings.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QuerySubscriberEXRequest extends BaseRequest {
    /**
     * Public fields, so callers can change them after construction.
     */
    @SerializedName("userType")
    public String userType;
    @SerializedName("profileId")
    public String profileId;

    public QuerySubscriberEXRequest(String userType, String profileId) {
        this.userType = userType;
        this.profileId = profileId;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        // The service name ends in Ex with a lower-case x, unlike the class name.
        return "QuerySubscriberEx";
    }
}
