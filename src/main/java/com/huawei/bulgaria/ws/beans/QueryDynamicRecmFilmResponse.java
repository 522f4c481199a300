/*
 * Gson target for a recommendation reply; only the Vod list has a getter, and countTotal is read
 * but not exposed.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryDynamicRecmFilmResponse extends BaseResponse {

    @SerializedName("counttotal")
    private int countTotal;

    @SerializedName("contentlist")
    private List<Vod> contentList;


    public List<Vod> getContentList() {
        return contentList;
    }

}
