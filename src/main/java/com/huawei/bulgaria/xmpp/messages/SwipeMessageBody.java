package com.huawei.bulgaria.xmpp.messages;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of an incoming command, with the keys StbMessageBody sends. All values stay strings as
 * sent, so playByBookMark is "1" or "0".
 */
public class SwipeMessageBody {

    @SerializedName("action")
    private String action;

    @SerializedName("functionType")
    private String functionType;

    @SerializedName("mediaCode")
    private String mediaCode;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("playByBookMark")
    private String playByBookMark;

    @SerializedName("playByTime")
    private String playByTime;

    public String getAction() {
        return action;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPlayByBookMark() {
        return playByBookMark;
    }

    public String getPlayByTime() {
        return playByTime;
    }
}
