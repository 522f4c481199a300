/*
 * Gson target holding a Vod list and a total count, both marked @Expose, so a Gson that requires
 * the annotation still reads them.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedVodListResponse extends BaseResponse {

    @Expose
    @SerializedName("vodlist")
    private List<Vod> vodList;

    @Expose
    @SerializedName("counttotal")
    private int countTotal;

    public int getCountTotal() {
        return countTotal;
    }

    public List<Vod> getVodList() {
        return vodList;
    }
}
