/*
 * Customize configuration reply: the shared return code plus a list of extension entries, which a
 * caller may replace through the setter.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCustomizeConfigResponse extends BaseResponse {

    @SerializedName("extensionInfo")
    private List<ExtensionInfo> extensionInfo;

    public List<ExtensionInfo> getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(List<ExtensionInfo> extensionInfo) {
        this.extensionInfo = extensionInfo;
    }
}
