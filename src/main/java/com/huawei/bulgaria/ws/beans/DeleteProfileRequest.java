/*
 * Request body naming the profile to delete by its id.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class DeleteProfileRequest {

    @SerializedName("id") public String id;

    public DeleteProfileRequest(String id) {
        this.id = id;
    }
}
