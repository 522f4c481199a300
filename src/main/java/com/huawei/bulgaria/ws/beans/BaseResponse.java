/*
 * Common result envelope that the response beans extend: Gson fills retcode, retmsg and errorCode
 * from the reply, and callers test the result through isSuccess and isSessionExpired.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("retcode")
    @Expose
    private int retCode;

    @SerializedName("retmsg")
    @Expose
    private String retMsg;

    @SerializedName("errorCode")
    private int errorCode;

    private boolean isHttpError;

    public BaseResponse() {
    }

    /**
     * Builds a failure result in code rather than from a reply; only this constructor sets
     * isHttpError, so parsed responses leave it false.
     */
    public BaseResponse(int retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.isHttpError = true;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isHttpError() {
        return isHttpError;
    }

    /**
     * Success means a return code of exactly 0; any other value, negative or positive, counts as
     * failure.
     */
    public boolean isSuccess() {
        return retCode == 0;
    }

    public boolean isSessionExpired() {
        return retCode == -2 || retCode == -3;
    }

    @Override
    public String toString() {
        return "BaseResponse: {" +
                "retCode=" + retCode +
                ", retMsg='" + retMsg + '\'' +
                ", errorCode=" + errorCode +
                ", isHttpError=" + isHttpError +
                '}';
    }
}
