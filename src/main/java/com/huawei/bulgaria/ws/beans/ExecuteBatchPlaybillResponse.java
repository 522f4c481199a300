/*
 * Batch reply whose public responseList holds the playbill results, alongside the shared return
 * code and message.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteBatchPlaybillResponse extends BaseResponse {

    @SerializedName("responseList")
    public List<BatchPlaybillResponse> responseList;
}
