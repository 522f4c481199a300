/*
 * POST body for the "GetXMPPToken" service, carrying a fixed version string, a device type and a
 * physical device id.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.PushDeviceTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class GetXMPPTokenRequest extends BaseRequest {

    private final static String VERSION = "1.1";
    @SerializedName("version")
    private String version;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("physicalDeviceId")
    private String physicalDeviceId;

    /**
     * version is always the VERSION constant. deviceType is stored as the enum's toString() text,
     * so the argument must not be null.
     */
    public GetXMPPTokenRequest(PushDeviceTypes deviceType, String physicalDeviceId) {
        this.version = VERSION;
        this.deviceType = deviceType.toString();
        this.physicalDeviceId = physicalDeviceId;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "GetXMPPToken";
    }
}
