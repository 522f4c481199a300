/*
 * Gson target for subscriber extension data, read as an array of ExtensionInfo; null if the key is
 * absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class QuerySubscriberEXResponse extends BaseResponse {

    @SerializedName("extensionInfo")
    public ExtensionInfo[] extensionInfo;

    public ExtensionInfo[] getExtensionInfo() {
        return extensionInfo;
    }
}
