/*
 * Holds one scheduled programme, filled from JSON by Gson and passed between Android components as
 * a Parcelable. channelName, channelPoster and isReminderSet are transient, so Gson leaves them
 * out and callers fill them through setters. writeToParcel and the Parcel constructor must keep
 * the same field order, because a Parcel is read back strictly in sequence. Start and end are kept
 * as java.util.Date and are only turned into text on demand through DateUtils.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class Playbill implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    @Nullable
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("introduce")
    @Nullable
    private String introduce;

    @SerializedName("channelid")
    private String channelid;

    @SerializedName("starttime")
    private Date startDate;

    @SerializedName("endtime")
    private Date endDate;

    @SerializedName("picture")
    @Nullable
    private Picture picture;

    @SerializedName("istvod")
    private int istvod;

    @SerializedName("seasonNum")
    private int seasonNum;

    @SerializedName("tvodStatus")
    private int tvodStatus;

    @SerializedName("recordedMediaIds")
    private List<String> recordedMediaIds;

    @SerializedName("extensionInfo")
    @Nullable
    private List<ExtensionInfo> extensionInfo;

    /**
     * transient keeps these three out of Gson; channelName and channelPoster still go through the
     * parcel, while isReminderSet does not.
     */
    private transient String channelName;
    private transient String channelPoster;
    private transient boolean isReminderSet;
    private boolean available;
    private String mediaUrl;

    public Playbill() {
    }

    /**
     * Builds an entry from only a title and a time span and marks it custom; no other constructor
     * sets isCustom.
     */
    public Playbill(String name, Date start, Date end) {
        this.name = name;
        this.startDate = start;
        this.endDate = end;
        isCustom = true;
    }

    public Playbill(String name) {
        this.name = name;
    }

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel reports false.
     */
    private boolean isCustom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Nullable
    public String getIntroduce() {
        return introduce;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    /**
     * Formats startDate through DateUtils on each call; the raw Date comes from getStartDate.
     */
    public String getStartTime() {
        return DateUtils.getVivacomDateTimeFromDate(this.startDate);
    }

    public String getEndTime() {
        return DateUtils.getVivacomDateTimeFromDate(this.endDate);
    }

    @Nullable
    public Picture getPicture() {
        return picture;
    }

    public int getTvodStatus() {
        return tvodStatus;
    }

    public List<String> getRecordedMediaIds() {
        return recordedMediaIds;
    }

    public boolean isReminderSet() {
        return isReminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        isReminderSet = reminderSet;
    }

    /**
     * Returns the first recorded media id, or null when the list is missing or empty; any further
     * ids are ignored here.
     */
    @Nullable
    public String getRecordedMediaId() {
        return recordedMediaIds == null || recordedMediaIds.isEmpty() ? null : recordedMediaIds.get(0);
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelPoster() {
        return channelPoster;
    }

    public void setChannelPoster(String channelPoster) {
        this.channelPoster = channelPoster;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * Only a tvodStatus of exactly 1 counts as true; 0 or any other value gives false.
     */
    public boolean isTvod() {
        return tvodStatus == 1;
    }

    public boolean isCustom() {
        return isCustom;
    }

    @Nullable
    public List<ExtensionInfo> getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(@Nullable List<ExtensionInfo> extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract with the Parcel constructor below, so a field must
     * be added or moved in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.introduce);
        dest.writeString(this.channelid);
        dest.writeString(this.mediaUrl);
        dest.writeInt(this.istvod);
        dest.writeInt(this.seasonNum);
        dest.writeInt(this.tvodStatus);
        dest.writeStringList(this.recordedMediaIds);
        dest.writeString(this.channelName);
        dest.writeString(this.channelPoster);
        dest.writeTypedList(extensionInfo);
        // A missing date is written as -1, and the constructor turns -1 back into null.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
        // Goes through Java serialization, so Picture has to stay Serializable for this to
        // compile.
        dest.writeSerializable(picture);
        // The flag travels as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte((byte) (available ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later value.
     */
    protected Playbill(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.introduce = in.readString();
        this.channelid = in.readString();
        this.mediaUrl = in.readString();
        this.istvod = in.readInt();
        this.seasonNum = in.readInt();
        this.tvodStatus = in.readInt();
        // Gives null when a null list was written.
        this.recordedMediaIds = in.createStringArrayList();
        this.channelName = in.readString();
        this.channelPoster = in.readString();
        extensionInfo = in.createTypedArrayList(ExtensionInfo.CREATOR);
        long start = in.readLong();
        startDate = start != -1 ? new Date(start) : null;
        long end = in.readLong();
        endDate = end != -1 ? new Date(end) : null;
        picture = (Picture) in.readSerializable();
        available = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild Playbill objects and arrays from a Parcel.
     */
    public static final Creator<Playbill> CREATOR = new Creator<Playbill>() {
        @Override
        public Playbill createFromParcel(Parcel source) {
            return new Playbill(source);
        }

        @Override
        public Playbill[] newArray(int size) {
            return new Playbill[size];
        }
    };
}
