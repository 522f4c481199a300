/*
 * Carries the body of the VivacomSSOAuth call as Gson-serialized fields whose JSON keys come from
 * @SerializedName. It overrides three BaseRequest hooks to give the HTTP method (POST), the
 * service name and the response alias. Which fields are filled depends on the constructor: one
 * sets only userName and password, and the other sets the subscriber-based fields and the terminal
 * type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

@SuppressWarnings({"unused", "WeakerAccess"})
public class VivacomSSOAuthRequest extends BaseRequest {

    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    @SerializedName("subscriberId")
    private String subscriberId;

    @SerializedName("checksum")
    private String checkSum;

    @SerializedName("mac")
    private String mac;

    @SerializedName("connectType")
    private String connectionType;

    @SerializedName("terminaltype")
    private String terminaltype;

    public VivacomSSOAuthRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    // Parameter order is mac before checkSum. terminaltype is read from AppParameters once, here,
    // and password stays null.
    public VivacomSSOAuthRequest(String userName, String subscriberId, String mac, String checkSum, String connectionType) {
        this.userName = userName;
        this.subscriberId = subscriberId;
        this.checkSum = checkSum;
        this.mac = mac;
        this.connectionType = connectionType;
        this.terminaltype = AppParameters.getTerminalType();
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String getResponseAlias() {
        // Matches the simple class name of VivacomSSOAuthResponse.
        return "VivacomSSOAuthResponse";
    }

    @Override
    public String getServiceName() {
        return "VivacomSSOAuth";
    }

}
