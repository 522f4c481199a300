/*
 * Request to check a password of a given kind; the enum is reduced to its numeric type before
 * sending, so a null type throws.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.PasswordTypes;

public class CheckPasswordRequest {
    @SerializedName("password")
    private String password;

    @SerializedName("type")
    private int type;

    public CheckPasswordRequest(String password, PasswordTypes type) {
        this.password = password;
        this.type = type.getType();
    }
}
