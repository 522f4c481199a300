/*
 * Request for the customize configuration of one query type, tagged with the app's terminal type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.ws.AppParameters;

public class GetCustomizeConfigRequest {

    @SerializedName("queryType")
    private int queryType;

    @SerializedName("terminalType")
    private String terminalType;

    public GetCustomizeConfigRequest(CustomizeConfigQueryType queryType) {
        this.queryType = queryType.getId();
        // The terminal type is read from AppParameters when the request is built, not when it is
        // sent.
        this.terminalType = AppParameters.getTerminalType();
    }
}
