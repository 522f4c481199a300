/*
 * POST request for the QueryOrder service with fixed filter values.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QueryOrderRequest extends BaseRequest {

    private static final int PRICE_OBJECT_TYPE_BUNDLE = 4;
    private int profileId;
    private int orderType;
    private int productType;
    /**
     * The JSON key is spelled priceobjectType, with a capital T.
     */
    @SerializedName("priceobjectType")
    private int priceObjectType;
    private String fromDate;
    private String toDate;

    /**
     * Sets profileId to -1, productType to 0 and both dates to empty strings; orderType stays 0,
     * and no field has a setter.
     */
    public QueryOrderRequest() {
        profileId = -1;
        productType = 0;
        priceObjectType = PRICE_OBJECT_TYPE_BUNDLE;  // bundle
        fromDate = "";
        toDate = "";
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "QueryOrder";
    }
}
