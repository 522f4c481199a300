package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One PlayBillList reply of an ExecuteBatch, in the order of the batch's requests.
 */
public class BatchPlaybillResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("msg")
    private PlayBillListResponse message;

    public PlayBillListResponse getMessage() {
        return message;
    }
}
