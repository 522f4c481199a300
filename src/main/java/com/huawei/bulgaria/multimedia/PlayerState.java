/*
 * Carries everything needed to describe and resume one playback item (a channel, a programme or a
 * video on demand) as a Parcelable, so it can be passed between Android components. Static
 * factories build it from a channel, programme or video object, filling in the URL, name, id and
 * content type, and each leaves the fields it does not use at their defaults. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, because a Parcel carries no
 * field names.
 */
package com.huawei.bulgaria.multimedia;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

public class PlayerState implements Parcelable {
    /**
     * Holds a MediaContent constant: the channel factories choose TSTV or LIVE_TV themselves, and
     * the other factories take the value from the caller.
     */
    private int mediaContentType;
    private String playUrl;
    private String primaryName;
    private String id;
    private Vod vod;
    private Channel channel;
    private Playbill playbill;
    /**
     * Playback position to resume from; the channel factory copies it from the channel, and
     * createFromVod leaves it at 0.
     */
    private long seekPosition;
    private boolean isPlaying;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order or
     * adding a field on one side only would shift every later read. Nested objects are read with
     * their own class loaders, and a null written by writeParcelable comes back as null.
     */
    protected PlayerState(Parcel in) {
        mediaContentType = in.readInt();
        playUrl = in.readString();
        primaryName = in.readString();
        id = in.readString();
        vod = in.readParcelable(Vod.class.getClassLoader());
        channel = in.readParcelable(Channel.class.getClassLoader());
        playbill = in.readParcelable(Playbill.class.getClassLoader());
        seekPosition = in.readLong();
        // The boolean travels as a byte, and any nonzero value reads back as true.
        isPlaying = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays when they are
     * read from a Parcel or Bundle.
     */
    public static final Creator<PlayerState> CREATOR = new Creator<PlayerState>() {
        @Override
        public PlayerState createFromParcel(Parcel in) {
            return new PlayerState(in);
        }

        @Override
        public PlayerState[] newArray(int size) {
            return new PlayerState[size];
        }
    };

    /**
     * Leaves type 0, null strings and objects, position 0 and not playing; the factories fill in
     * fields from this starting point.
     */
    public PlayerState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaContentType);
        dest.writeString(playUrl);
        dest.writeString(primaryName);
        dest.writeString(id);
        dest.writeParcelable(vod, flags);
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(playbill, flags);
        dest.writeLong(seekPosition);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires a non-null channel with a non-null play URL. The URL is split on '|' and only the
     * part before the first bar is kept, e.g. "a|b" gives "a", and a URL with no bar is kept
     * whole. The seek position comes from the channel and playing is cleared.
     */
    public static PlayerState createFromChannel(Channel channel, int mediaType){
        PlayerState playerState = new PlayerState();
        playerState.setMediaContentType(mediaType);
        playerState.setPlayUrl(channel.getPlayUrl().split("\\|")[0]);
        playerState.setPrimaryName(channel.getName());
        playerState.setId(channel.getId());
        playerState.setChannel(channel);
        playerState.setSeekPosition(channel.getCurrentSeekPosition());
        playerState.setPlaying(false);
        return playerState;
    }

    /**
     * Picks TSTV when the channel supports time shift and LIVE_TV otherwise.
     */
    public static PlayerState createFromChannel(Channel channel){
        return createFromChannel(channel, channel.isSupportingTimeShift() ? MediaContent.TSTV : MediaContent.LIVE_TV);
    }

    /**
     * Builds through createFromChannel, then attaches the programme; the content type follows the
     * same time-shift rule.
     */
    public static PlayerState createFromChannelAndCurrentPlaybill(Channel channel, Playbill playbill){
        PlayerState playerState = createFromChannel(channel);
        playerState.setPlaybill(playbill);
        playerState.setMediaContentType(channel.isSupportingTimeShift() ? MediaContent.TSTV : MediaContent.LIVE_TV);
        return playerState;
    }

    /**
     * The URL and position come from the caller, not from the programme; channel and vod stay null
     * and playing stays false.
     */
    public static PlayerState createFromPlayBill(Playbill playbill, String playUrl, long seekPosition, int mediaContentType){
        PlayerState playerState = new PlayerState();
        playerState.setMediaContentType(mediaContentType);
        playerState.setPlayUrl(playUrl);
        playerState.setPrimaryName(playbill.getName());
        playerState.setId(playbill.getId());
        playerState.setPlaybill(playbill);
        playerState.setSeekPosition(seekPosition);
        return playerState;
    }

    /**
     * Seek position stays 0, playing stays false and channel stays null; the programme is optional
     * context beside the video.
     */
    public static PlayerState createFromVod(Vod vod, Playbill playbill, int mediaPlayerType){
        PlayerState playerState = new PlayerState();
        playerState.setPlayUrl(vod.getPlayUrl());
        playerState.setPlaybill(playbill);
        playerState.setPrimaryName(vod.getName());
        playerState.setMediaContentType(mediaPlayerType);
        playerState.setId(vod.getId());
        playerState.setVod(vod);

        return playerState;
    }

    /**
     * Copies each argument into its field as given, with no splitting or type choice, e.g. to
     * rebuild a state whose values were saved separately.
     */
    public static PlayerState createPlayerStateInfo(
            int mediaContentType,
            String playUrl,
            String primaryName,
            String id,
            long seekPosition,
            boolean isPlaying,
            Vod vod, Channel channel,
            Playbill playbill
    ){
        PlayerState playerState = new PlayerState();
        playerState.setMediaContentType(mediaContentType);
        playerState.setPlayUrl(playUrl);
        playerState.setPrimaryName(primaryName);
        playerState.setId(id);
        playerState.setSeekPosition(seekPosition);
        playerState.setPlaying(isPlaying);
        playerState.setVod(vod);
        playerState.setChannel(channel);
        playerState.setPlaybill(playbill);
        return playerState;
    }

    public int getMediaContentType() {
        return mediaContentType;
    }

    public void setMediaContentType(int mediaContentType) {
        this.mediaContentType = mediaContentType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Vod getVod() {
        return vod;
    }

    public void setVod(Vod vod) {
        this.vod = vod;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Playbill getPlaybill() {
        return playbill;
    }

    public void setPlaybill(Playbill playbill) {
        this.playbill = playbill;
    }

    public long getSeekPosition() {
        return seekPosition;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
