/*
 * Builds the JSON body for the "GetPriceObjects" service, sent by POST. Gson writes each field
 * under its @SerializedName key, and the BaseRequest overrides supply the method and service name.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class GetPriceObjectsRequest extends BaseRequest{

    private final static int IS_EXPAND_YES = 1;
    @SerializedName("priceobjectId")
    private String priceObjectId;
    @SerializedName("offset")
    private int offset;
    @SerializedName("count")
    private int count;
    @SerializedName("isExpand")
    private int isExpand;

    /**
     * Only the id comes from the caller. offset starts at 0, count is sent as -1 and isExpand as
     * IS_EXPAND_YES (1).
     */
    public GetPriceObjectsRequest(String priceObjectId) {
        this.priceObjectId = priceObjectId;

        this.offset = 0;
        this.count = -1;
        this.isExpand = IS_EXPAND_YES;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "GetPriceObjects";
    }
}
