/*
 * One configuration group read from JSON: a cfgType string and a list of extension entries, both
 * settable after parsing.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Configuration {

    @SerializedName("cfgType")
    private String cfgType;

    @SerializedName("extensionInfo")
    private List<ExtensionInfo> extensionInfo;

    public String getCfgType() {
        return cfgType;
    }

    public void setCfgType(String cfgType) {
        this.cfgType = cfgType;
    }

    /**
     * Null when the JSON lacks extensionInfo.
     */
    public List<ExtensionInfo> getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(List<ExtensionInfo> extensionInfo) {
        this.extensionInfo = extensionInfo;
    }
}
