/*
 * Device record read from JSON through Gson and passed between Android components as a Parcelable.
 * Parsed devices carry the server fields, while the two-argument constructor makes a custom entry
 * with only a name resource and a type. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, since Parcel data carries no field names.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device implements Parcelable{
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("deviceType")
    private String deviceType;

    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;

    @Expose
    @SerializedName("isonline")
    private int isOnline;

    @Expose
    @SerializedName("physicalDeviceId")
    private String physicalDeviceId;

    @Expose
    @SerializedName("defaultProfile")
    private String defaultProfile;

    @Expose
    @SerializedName("lastOfflineTime")
    private String lastOfflineTime;

    @Expose
    @SerializedName("terminalType")
    private String terminalType;

    @Expose
    @SerializedName("isSupportPVR")
    private int isSupportPVR;

    @Expose
    @SerializedName("channelNamespace")
    private String channelNamespace;

    /**
     * True only for devices made by the two-argument constructor.
     */
    private boolean isCustom;

    /**
     * Name resource for custom entries; parsed devices leave it null.
     */
    private Integer deviceNameRes;

    /**
     * Reads fields in the exact order writeToParcel wrote them; a new field has to go at the same
     * position in both methods.
     */
    protected Device(Parcel in) {
        deviceId = in.readString();
        deviceType = in.readString();
        deviceName = in.readString();
        deviceToken = in.readString();
        isOnline = in.readInt();
        physicalDeviceId = in.readString();
        defaultProfile = in.readString();
        lastOfflineTime = in.readString();
        terminalType = in.readString();
        isSupportPVR = in.readInt();
        channelNamespace = in.readString();
        isCustom = in.readBoolean();
        // A null name resource is written as 0, so after a round trip getDeviceNameRes returns 0
        // rather than null.
        deviceNameRes = in.readInt();
    }

    /**
     * Custom entry with no id, token or server data; getDeviceName stays null until setDeviceName
     * is called.
     */
    public Device(Integer nameRes, String type) {
        this.deviceNameRes = nameRes;
        this.deviceType = type;
        this.isCustom = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceType);
        dest.writeString(deviceName);
        dest.writeString(deviceToken);
        dest.writeInt(isOnline);
        dest.writeString(physicalDeviceId);
        dest.writeString(defaultProfile);
        dest.writeString(lastOfflineTime);
        dest.writeString(terminalType);
        dest.writeInt(isSupportPVR);
        dest.writeString(channelNamespace);
        dest.writeBoolean(isCustom);
        // devices parsed from the server carry no name resource
        dest.writeInt(deviceNameRes != null ? deviceNameRes : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds devices through the Parcel constructor; newArray serves typed array creation for
     * Parcelable arrays.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Online only when isonline is exactly 1; any other value reads as offline.
     */
    public boolean getIsOnline(){
        return isOnline == 1;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public String getDefaultProfile() {
        return defaultProfile;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public Integer getDeviceNameRes() {
        return deviceNameRes;
    }
}
