/*
 * Gson target for a programme search reply: the total count reported by the server and the
 * Playbill entries returned.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybillSearchResponse {

    @SerializedName("counttotal")
    private int countTotal;

    @SerializedName("contentlist")
    private List<Playbill> contentList;

    /**
     * Stays 0 when the key is absent.
     */
    public int getCountTotal() {
        return countTotal;
    }

    public List<Playbill> getContentList() {
        return contentList;
    }

}
