/*
 * Body for replacing one device with another for a user. It does not extend BaseRequest, so it has
 * no service name or request method of its own.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class ReplaceDeviceRequest
{

    @SerializedName(value = "userid")
    private String userId;

    private String orgDeviceId;

    private String destDeviceId;

    public ReplaceDeviceRequest( final String userId, final String orgDeviceId, final String destDeviceId )
    {
        this.userId = userId;
        this.orgDeviceId = orgDeviceId;
        this.destDeviceId = destDeviceId;
    }

    /**
     * Leaves destDeviceId null for calls that name only the device being replaced.
     */
    public ReplaceDeviceRequest( final String userId, final String orgDeviceId )
    {
        this.userId = userId;
        this.orgDeviceId = orgDeviceId;
    }
}
