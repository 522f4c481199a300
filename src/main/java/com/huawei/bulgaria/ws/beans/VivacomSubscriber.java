/*
 * Describes one subscriber returned by the SSO login and lets it travel between Android components
 * as a Parcelable. writeToParcel writes the five string fields, and the Parcel constructor reads
 * them back, in the same fixed order: id, UI text, BG UI text, status, checksum. The two must
 * change together, or values land in the wrong fields. CREATOR is what Android calls to rebuild
 * single instances and arrays. The only declared constructor is protected and takes a Parcel.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VivacomSubscriber implements Parcelable {

    /**
     * Known status strings to compare with getSubscriberStatus; nothing in this class restricts
     * subscriberStatus to these values.
     */
    public static final String STATUS_ACTIVE = "active";

    public static final String STATUS_INACTIVE = "inactive";

    public static final String STATUS_SUSPENDED = "suspended";

    public static final String STATUS_TERMINATED = "terminated";

    public static final String STATUS_IN_DEBT = "in_debt";

    @Expose
    @SerializedName("subscriberId")
    private String subscriberId;

    @Expose
    @SerializedName("subscriberTextUI")
    private String subscriberTextUI;

    @Expose
    @SerializedName("subscriberTextUIBG")
    private String subscriberTextUIBG;

    @Expose
    @SerializedName("subscriberStatus")
    private String subscriberStatus;

    @Expose
    @SerializedName("checksum")
    private String checksum;

    protected VivacomSubscriber(Parcel in) {
        subscriberId = in.readString();
        subscriberTextUI = in.readString();
        subscriberTextUIBG = in.readString();
        subscriberStatus = in.readString();
        checksum = in.readString();
    }

    public static final Creator<VivacomSubscriber> CREATOR = new Creator<VivacomSubscriber>() {
        @Override
        public VivacomSubscriber createFromParcel(Parcel in) {
            return new VivacomSubscriber(in);
        }

        @Override
        public VivacomSubscriber[] newArray(int size) {
            return new VivacomSubscriber[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscriberId);
        dest.writeString(subscriberTextUI);
        dest.writeString(subscriberTextUIBG);
        dest.writeString(subscriberStatus);
        dest.writeString(checksum);
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getSubscriberTextUI() {
        return subscriberTextUI;
    }

    public void setSubscriberTextUI(String subscriberTextUI) {
        this.subscriberTextUI = subscriberTextUI;
    }

    public String getSubscriberTextUIBG() {
        return subscriberTextUIBG;
    }

    public void setSubscriberTextUIBG(String subscriberTextUIBG) {
        this.subscriberTextUIBG = subscriberTextUIBG;
    }

    public String getSubscriberStatus() {
        return subscriberStatus;
    }

    public void setSubscriberStatus(String subscriberStatus) {
        this.subscriberStatus = subscriberStatus;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

}
