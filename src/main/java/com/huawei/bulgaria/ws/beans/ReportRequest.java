/*
 * Base for reporting requests, sent as POST: each subclass supplies getServiceName, which is also
 * passed to ServiceEndpoints to pick the reporting endpoint. The fields below form the body, and a
 * VOD flag travels with the object but is not serialized.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ReportActionType;
import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public abstract class ReportRequest extends BaseRequest
{
    /**
     * Define reporting post data
     */
    @SerializedName( "action" )
    int action;

    /**
     * Package-private like the other body fields, so subclasses in this package can set them
     * directly.
     */
    @SerializedName( "mediaID" )
    String mediaId;

    @SerializedName( "productID" )
    String productId;

    @SerializedName( "subjectID" )
    String subjectId;

    @Expose( serialize = false, deserialize = false )
    transient boolean isVod;

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceEndpoint()
    {
        return ServiceEndpoints.getReportingEndpoint( getServiceName() );
    }

    public void toExitReport()
    {
        // Overwrites whatever action was set before with the EXIT type.
        this.action = ReportActionType.EXIT.getType();
    }

    public void setVod( final boolean isVod )
    {
        this.isVod = isVod;
    }

    public boolean isVod()
    {
        return isVod;
    }

    public int getAction()
    {
        return action;
    }

    public void setAction( int action )
    {
        this.action = action;
    }
}
