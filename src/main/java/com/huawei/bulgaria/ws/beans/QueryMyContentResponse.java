/*
 * Gson target holding a total count and a list of Vod items.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryMyContentResponse extends BaseResponse {

    @SerializedName("counttotal")
    private int countTotal;

    @SerializedName("contentlist")
    private List<Vod> contentlist;

    public int getCountTotal() {
        return countTotal;
    }

    /**
     * Returns the items read from the contentlist key.
     */
    public List<Vod> getVodList() {
        return contentlist;
    }

}
