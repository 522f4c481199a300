/*
 * POST request to the SetDefaultProfile service that names a device and, optionally, a user
 * identity id, under the keys deviceid and useridentityid.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class SetDefaultProfileRequest extends BaseRequest
{
    @SerializedName( value = "deviceid" )
    @Expose
    private String deviceId;

    @SerializedName( value = "useridentityid" )
    @Expose
    private String userIdentityId;

    /**
     * Leaves userIdentityId null.
     */
    public SetDefaultProfileRequest( final String deviceId )
    {
        this.deviceId = deviceId;
    }

    public SetDefaultProfileRequest( final String deviceId, final String userIdentityId )
    {
        this.deviceId = deviceId;
        this.userIdentityId = userIdentityId;
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    /**
     * Replaces the base class's response alias with this fixed name for this call.
     */
    @Override
    public String getResponseAlias()
    {
        return "SetDefaultProfileResp";
    }

    @Override
    public String getServiceName()
    {
        return "SetDefaultProfile";
    }
}
