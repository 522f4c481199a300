/*
 * Builds channel playback reports sent under the ReportChannelAction service. A private
 * constructor fills every field, including the action, media, product and subject fields held in
 * ReportRequest, and always marks the report as not VOD, so callers go through the four static
 * factories. Each factory passes a null play session key, player instance 0 and the same subject
 * id, and they differ in action type, business type, which ids are set and how startTime is taken.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ReportActionType;

public class ChannelReportRequest extends ReportRequest {

    /**
     * Subject id sent by every factory, catch-up reports included.
     */
    private static final String LIVE_TV_SUBJECT_ID = "1001";

    @SerializedName("playSessionKey")
    private String playSessionKey;

    @SerializedName("playerInstanceId")
    private int playerInstanceId;

    @SerializedName("channelID")
    private String channelId;

    @SerializedName("nextChannelID")
    private String nextChannelId;

    @SerializedName("playbillID")
    private String playbillid;

    @SerializedName("nextMediaID")
    private String nextMediaId;

    @SerializedName("businessType")
    private String businessType;

    @SerializedName("startTime")
    private long startTime;

    private ChannelReportRequest() {
    }

    /**
     * Maps its arguments one to one onto the JSON fields; fields inherited from ReportRequest are
     * assigned directly, so they must stay visible to this subclass.
     */
    private ChannelReportRequest(int actionType,
                                 String playSessionKey,
                                 int playerInstanceId,
                                 String channelId,
                                 String nextChannelId,
                                 String playbillid,
                                 String mediaId,
                                 String nextMediaId,
                                 String businessType,
                                 String productId,
                                 String subjectId,
                                 long startTime) {
        this.action = actionType;
        this.playSessionKey = playSessionKey;
        this.playerInstanceId = playerInstanceId;
        this.channelId = channelId;
        this.nextChannelId = nextChannelId;
        this.playbillid = playbillid;
        this.mediaId = mediaId;
        this.nextMediaId = nextMediaId;
        this.businessType = businessType;
        this.productId = productId;
        this.subjectId = subjectId;
        this.startTime = startTime;
        isVod = false;
    }

    /**
     * Start of live playback: action START_PLAYBACK, business type LIVE_TV, and startTime set to
     * the current wall-clock time in milliseconds.
     */
    public static ChannelReportRequest createStartLiveTvRequest(String channelId,
                                                                String mediaId) {
        return new ChannelReportRequest(ReportActionType.START_PLAYBACK.getType(),
                null,
                0,
                channelId,
                null,
                null,
                mediaId,
                null,
                BusinessTypes.LIVE_TV.getType(),
                null,
                LIVE_TV_SUBJECT_ID,
                System.currentTimeMillis());
    }

    /**
     * Start of catch-up playback: unlike the live start it carries the playbill and product ids,
     * and it leaves startTime at 0 instead of the current time.
     */
    public static ChannelReportRequest createStartCatchUpTvRequest(String channelId,
                                                                   String playbillId,
                                                                   String mediaId,
                                                                   String productId) {
        return new ChannelReportRequest(ReportActionType.START_PLAYBACK.getType(),
                null,
                0,
                channelId,
                null,
                playbillId,
                mediaId,
                null,
                BusinessTypes.CATCH_UP_TV.getType(),
                productId,
                LIVE_TV_SUBJECT_ID,
                0);
    }

    /**
     * Channel switch: the previous request's channel and media ids become channelID and mediaId,
     * and the new ones go into nextChannelID and nextMediaID, so switching from channel A to B
     * reports channelID A and nextChannelID B. previousRequest must not be null.
     */
    public static ChannelReportRequest createChannelChangeRequest(ChannelReportRequest previousRequest,
                                                                  String currentChannelId,
                                                                  String currentMediaId) {
        return new ChannelReportRequest(ReportActionType.CHANGE_CHANNEL.getType(),
                null,
                0,
                previousRequest.channelId,
                currentChannelId,
                null,
                previousRequest.mediaId,
                currentMediaId,
                BusinessTypes.LIVE_TV.getType(),
                null,
                LIVE_TV_SUBJECT_ID,
                System.currentTimeMillis());
    }

    /**
     * Switch between TV modes on one channel: the caller's business type string is sent as given,
     * with action CHANGE_TV_TYPE and the current time.
     */
    public static ChannelReportRequest createChangeBetweenStatesRequest(String channelId,
                                                                        String playbillId,
                                                                        String mediaId,
                                                                        String businessType) {
        return new ChannelReportRequest(ReportActionType.CHANGE_TV_TYPE.getType(),
                null,
                0,
                channelId,
                null,
                playbillId,
                mediaId,
                null,
                businessType,
                null,
                LIVE_TV_SUBJECT_ID,
                System.currentTimeMillis());
    }

    public String getChannelId() {
        return channelId;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Milliseconds since the epoch for live, change and state-change reports, and 0 for catch-up
     * starts.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Lists own and inherited fields for logging; string values are quoted, so a null shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "ChannelReportRequest: {" +
                "playSessionKey='" + playSessionKey + '\'' +
                ", playerInstanceId=" + playerInstanceId +
                ", channelId='" + channelId + '\'' +
                ", nextChannelId='" + nextChannelId + '\'' +
                ", playbillid='" + playbillid + '\'' +
                ", nextMediaId='" + nextMediaId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", startTime=" + startTime +
                ", action=" + action +
                ", mediaId='" + mediaId + '\'' +
                ", productId='" + productId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", isVod=" + isVod +
                '}';
    }

    /**
     * Service name the report is sent under, shared by all four factories.
     */
    @Override
    public String getServiceName() {
        return "ReportChannelAction";
    }
}
