/*
 * POST request to the QueryBookmark service that sends a bookmark type and an order type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class SubscriberBookmarkRequest extends BaseRequest
{

    @SerializedName( "bookmarkType" )
    private int bookmarkType;

    @SerializedName( "orderType" )
    private int orderType;

    /**
     * Both ints go into the body exactly as given; the constructor checks neither.
     */
    public SubscriberBookmarkRequest( final int bookmarkType, final int orderType )
    {
        this.bookmarkType = bookmarkType;
        this.orderType = orderType;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "QueryBookmark";
    }
}
