/*
 * Result of the supported-version check: a status text, a user message in each of two languages, a
 * store link, and an error code with a message, each with a getter and a setter. isSupported turns
 * the status into a yes or no answer.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class SupportedVersionResponse extends BaseResponse
{

    private static final String STATUS_OK = "OK";

    private static final String STATUS_NOT_SUPPORTED = "NOT SUPPORTED";

    /**
     * OK
     * NOT SUPPORTED
     */
    @SerializedName("Status")
    private String status;

    /**
     * English message
     */
    @SerializedName("UserMessageEN")
    private String userMessageEn;

    /**
     * Bulgarian message
     */
    @SerializedName("UserMessageBG")
    private String userMessageBg;

    /**
     * Store URL
     */
    @SerializedName("StoreUrl")
    private String storeUrl;

    /**
     * Read and written through getError and setError.
     */
    @SerializedName("ErrorCode")
    private int errorCode;

    @SerializedName("Message")
    private String message;

    public String getStatus()
    {
        return status;
    }

    public void setStatus( final String status )
    {
        this.status = status;
    }

    public String getUserMessageEn()
    {
        return userMessageEn;
    }

    public void setUserMessageEn( final String userMessageEn )
    {
        this.userMessageEn = userMessageEn;
    }

    public String getUserMessageBg()
    {
        return userMessageBg;
    }

    public void setUserMessageBg( final String userMessageBg )
    {
        this.userMessageBg = userMessageBg;
    }

    public String getStoreUrl()
    {
        return storeUrl;
    }

    public void setStoreUrl( final String storeUrl )
    {
        this.storeUrl = storeUrl;
    }

    public boolean isSupported()
    {
        // The comparison ignores case, so "OK" and "ok" both give true. A null status, "NOT
        // SUPPORTED", or any other text gives false.
        return status != null && status.equalsIgnoreCase( STATUS_OK );
    }

    public int getError()
    {
        return this.errorCode;
    }

    public void setError( final int errorCode )
    {
        this.errorCode = errorCode;
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setMessage( final String message )
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        // Leaves out errorCode and message, so printing this object does not show them.
        return "SupportedVersionResponse{" +
                "status='" + status + '\'' +
                ", userMessageEn='" + userMessageEn + '\'' +
                ", userMessageBg='" + userMessageBg + '\'' +
                ", storeUrl='" + storeUrl + '\'' +
                '}';
    }
}
