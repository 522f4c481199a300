/*
 * Generic batch reply holding the batched results under responseList.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExecuteBatchResponse extends BaseResponse {
    /**
     * The annotation below uses this constant, so any code that refers to it always matches the
     * JSON key.
     */
    public static final String RESPONSE_LIST_FIELD_NAME = "responseList";

    @SerializedName(RESPONSE_LIST_FIELD_NAME)
    public List<BatchResponse> responseList;
}
