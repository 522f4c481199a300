/*
 * Fixed body for a supported-version check that sends client, version and package name under
 * capitalised keys. The class has no setters or constructor arguments to change them.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class SupportedVersionRequest
{

    @SerializedName("Client")
    private String client = "android";

    @SerializedName("Version")
    private int version = 10009;

    @SerializedName("ApplicationPackageName")
    private String appPackageName = "com.vivacom.tvgo";
}
