/*
 * Reads "idlist" and "namelist" as single strings, not arrays. This class does no splitting into
 * entries.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class GetRatingListResponse extends BaseResponse {

    @SerializedName("idlist")
    private String idList;
    @SerializedName("namelist")
    private String nameList;

    public String getIdList() {
        return idList;
    }

    public String getNameList() {
        return nameList;
    }
}
