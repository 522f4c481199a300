/*
 * POST request to the Subscribe service for one product and content item, with its service and
 * content types. The only constructor fixes the renewal type, so each request built here sends
 * continuetype 0.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class SubscribeRequest extends BaseRequest
{
    private static final int SUBSCRIPTION_AUTOMATIC_RENEWAL = 0;

    @SerializedName( "productid" )
    private String productId;

    @SerializedName( "serviceid" )
    private String serviceId;

    @SerializedName( "contentid" )
    private String contentId;

    @SerializedName( "continuetype" )
    private int continueType;

    @SerializedName( "servicetype" )
    private String serviceType;

    @SerializedName( "contenttype" )
    private String contentType;

    /**
     * All five arguments are Strings, taken in the order product, content, service, service type,
     * content type. This order differs from the field order, so swapped arguments still compile
     * and go out under the wrong keys.
     */
    public SubscribeRequest( final String productId, final String contentId, final String serviceId,
                             final String serviceType, final String contentType )
    {
        super();
        this.productId = productId;
        this.contentId = contentId;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.continueType = SUBSCRIPTION_AUTOMATIC_RENEWAL;
        this.contentType =  contentType;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "Subscribe";
    }
}
