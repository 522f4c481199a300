/*
 * Channel search reply with a total count and the matching channels; unlike most replies here it
 * does not extend BaseResponse, so it has no return code.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelSearchResponse {

    @SerializedName("counttotal")
    private int countTotal;

    @SerializedName("contentlist")
    private List<Channel> contentList;

    public int getCountTotal() {
        return countTotal;
    }

    public List<Channel> getContentList() {
        return contentList;
    }
}
