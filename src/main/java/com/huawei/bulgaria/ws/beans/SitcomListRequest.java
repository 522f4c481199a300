/*
 * POST request to the SitcomList service for the items under one VOD id, paged by offset and
 * count.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class SitcomListRequest extends BaseRequest
{

    @SerializedName( "vodid" )
    private String vodId;

    @SerializedName( "offset" )
    private int offset;

    @SerializedName( "count" )
    private int count;

    @SerializedName( "type" )
    private String type;

    /**
     * Starts at offset 0 with count -1, the same value that SearchRequest names ALL_ITEMS.
     */
    public SitcomListRequest( String vodId, String type )
    {
        this.vodId = vodId;
        this.offset = 0;
        this.count = -1;
        this.type = type;
    }

    /**
     * Paging values are not checked; any offset or count goes out as given.
     */
    public SitcomListRequest( String vodId, int offset, int count, String type )
    {
        this.vodId = vodId;
        this.offset = offset;
        this.count = count;
        this.type = type;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "SitcomList";
    }


}
