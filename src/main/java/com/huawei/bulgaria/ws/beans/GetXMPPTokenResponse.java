/*
 * Gson fills the only field from the "xmppToken" key, and it stays null when the key is absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class GetXMPPTokenResponse extends BaseResponse {

    @SerializedName("xmppToken")
    private String xmppToken;

    public String getXmppToken() {
        return xmppToken;
    }
}
