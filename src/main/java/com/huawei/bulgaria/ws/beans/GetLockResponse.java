/*
 * Lock list reply holding the locked contents under locklist, beside the shared return code.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLockResponse extends BaseResponse {

    @SerializedName("locklist") private List<Content> lockList;

    public List<Content> getLockList() {
        return lockList;
    }
}
