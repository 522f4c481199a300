package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {@link BaseResponse} object, containing a list of VODs (most commonly seasons, or episodes).
 */
@SuppressWarnings("unused")
public class VodListResponse
        extends BaseResponse {

    /**
     * Read on its own, never checked against the size of vodList. vodList is null when its key is
     * missing.
     */
    @Expose
    @SerializedName("counttotal")
    private int countTotal;

    @Expose
    @SerializedName("vodlist")
    private List<Vod> vodList;


    public int getCountTotal() {
        return countTotal;
    }

    public List<Vod> getVodList() {
        return vodList;
    }

}
