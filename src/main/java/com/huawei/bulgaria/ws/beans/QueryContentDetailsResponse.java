package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for a content detail reply, holding one list per kind of content; a list whose key
 * is absent stays null.
 */
public class QueryContentDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("vodlist")
    private List<Vod> vodList;

    @SerializedName("channellist")
    private List<Channel> channelList;

    @SerializedName("categorylist")
    private List<Category> categoryList;

    @SerializedName("playbilllist")
    private List<Playbill> playBillList;

    public List<Vod> getVodList() {
        return vodList;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<Playbill> getPlayBillList() {
        return playBillList;
    }


}
