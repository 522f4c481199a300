/*
 * Holds one string key and value, filled by Gson from JSON or by the public constructor, and
 * copied across parcels through CREATOR. writeToParcel writes key then value, and the Parcel
 * constructor reads them back in that order.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One key/value pair of a configuration or extension list, e.g. the customize config's
 * "avatar_path" or a playbill's match id. Parcelable because Playbill parcels its list.
 */
public class ExtensionInfo implements Parcelable {

    public static final Creator<ExtensionInfo> CREATOR = new Creator<ExtensionInfo>() {
        @Override
        public ExtensionInfo createFromParcel(Parcel in) {
            return new ExtensionInfo(in);
        }

        @Override
        public ExtensionInfo[] newArray(int size) {
            return new ExtensionInfo[size];
        }
    };

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public ExtensionInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Swapping these two reads would silently swap key and value, because both are plain strings.
     * A null survives the trip, since readString returns the null that writeString wrote.
     */
    protected ExtensionInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
