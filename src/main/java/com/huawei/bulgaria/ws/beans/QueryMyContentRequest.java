/*
 * POST request for the QueryMyContent service, built with fixed settings only.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.CategoryTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QueryMyContentRequest extends BaseRequest {

    @SerializedName("contenttype")
    private String contentType;
    private int count;
    private int offset;
    private int order;
    private int productType;

    /**
     * Sends contenttype as the VOD category type string, count -1, order 3, productType 1 and
     * offset 0; there are no setters to change them.
     */
    public QueryMyContentRequest() {
        this.contentType = CategoryTypes.VOD.getType();
        this.count = -1;
        this.order = 3;
        productType = 1;
        offset = 0;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "QueryMyContent";
    }
}
