/*
 * Holds the JSON body of a start-play command for a set-top box, with each field's JSON key fixed
 * by @SerializedName for Gson. The constructor sets the fixed action and function type, then calls
 * loadBody so each subclass fills in media code, type and playback options from a PlayerState.
 * userId and playUrl are not set here and stay null until a caller sets them.
 */
package com.huawei.bulgaria.xmpp.messages.base;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.StbMediaContentTypes;
import com.huawei.bulgaria.multimedia.PlayerState;

public abstract class StbMessageBody {

    private static final String ACTION_FUNCTION_CALL = "functionCall";
    private static final String FUNCTION_TYPE_START_PLAY = "startPlay";

    @SerializedName("action")
    private String action;

    @SerializedName("functionType")
    private String functionType;

    @SerializedName("mediaCode")
    private String mediaCode;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("userID")
    private String userId;

    /**
     * Kept as the string "1" or "0"; the boolean setter and getter convert, and a null value reads
     * as false.
     */
    @SerializedName("playByBookMark")
    private String playByBookmark;

    @SerializedName("playByTime")
    private String playByTime;

    @SerializedName("playUrl")
    private String playUrl;

    @SerializedName("actionSource")
    private String actionSource;

    /**
     * loadBody runs inside this constructor, before any subclass constructor body or field
     * initialiser, so implementations must rely only on the state argument.
     */
    public StbMessageBody(PlayerState state) {
        setAction(ACTION_FUNCTION_CALL);
        setFunctionType(FUNCTION_TYPE_START_PLAY);
        loadBody(state);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Stores the enum's id string, so the JSON carries that id; a null type throws
     * NullPointerException.
     */
    public void setMediaType(StbMediaContentTypes type) {
        this.mediaType = type.getId();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getPlayByBookmark() {
        return playByBookmark != null && playByBookmark.equals("1");
    }

    public void setPlayByBookmark(boolean isPlayByBookmark) {
        this.playByBookmark = isPlayByBookmark ? "1" : "0";
    }

    public String getPlayByTime() {
        return playByTime;
    }

    public void setPlayByTime(String playByTime) {
        this.playByTime = playByTime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getActionSource() {
        return actionSource;
    }

    public void setActionSource(String actionSource) {
        this.actionSource = actionSource;
    }

    protected abstract void loadBody(PlayerState state);
}
