/*
 * Gson target for the login reply: addresses, a version, a token with its encryption type, and a
 * platform code, all kept as strings. Each field has a getter and setter, so later code can
 * overwrite them.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    /**
     * JSON keys are matched case-sensitively, so "epgurl" and "epghttpsurl" fill the camel-case
     * fields, while "rootCerAddr" is used as written.
     */
    @SerializedName("epgurl")
    private String epgUrl;
    @SerializedName("version")
    private String version;
    @SerializedName("epghttpsurl")
    private String epgHttpsUrl;
    @SerializedName("rootCerAddr")
    private String rootCerAddr;
    /**
     * The key is spelled "enctytoken" and the field name follows it. Renaming the field does no
     * harm, but the annotation value must stay as it is.
     */
    @SerializedName("enctytoken")
    private String enctyToken;
    @SerializedName("encryptiontype")
    private String encryptionType;
    @SerializedName("platformcode")
    private String platformCode;

    public String getEnctyToken() {
        return enctyToken;
    }

    public void setEnctyToken(String enctyToken) {
        this.enctyToken = enctyToken;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getEpgUrl() {
        return epgUrl;
    }

    public void setEpgUrl(String epgUrl) {
        this.epgUrl = epgUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEpgHttpsUrl() {
        return epgHttpsUrl;
    }

    public void setEpgHttpsUrl(String epgHttpsUrl) {
        this.epgHttpsUrl = epgHttpsUrl;
    }

    public String getRootCerAddr() {
        return rootCerAddr;
    }

    public void setRootCerAddr(String rootCerAddr) {
        this.rootCerAddr = rootCerAddr;
    }
}
