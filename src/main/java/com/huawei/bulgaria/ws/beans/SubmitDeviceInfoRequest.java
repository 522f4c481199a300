/*
 * Body that pairs a push device token with its device type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.PushDeviceTypes;

public class SubmitDeviceInfoRequest
{
    @SerializedName( "deviceToken" )
    private String deviceToken;

    @SerializedName( "deviceType" )
    private String deviceType;

    public SubmitDeviceInfoRequest( final PushDeviceTypes pushDeviceType, final String deviceToken )
    {
        this.deviceToken = deviceToken;
        // Takes the type from the enum's toString text, not from an id getter, so pushDeviceType
        // must be non-null.
        this.deviceType = pushDeviceType.toString();
    }
}
