/*
 * Image descriptor that Gson reads from JSON and that can be written to and rebuilt from an
 * Android Parcel. It also implements Serializable for Java serialization.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Logo implements Parcelable, Serializable {

    /**
     * The Parcelable framework calls this to rebuild a Logo from a Parcel or to create an array of
     * a given size.
     */
    public final static Creator<Logo> CREATOR = new Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel source) {
            return new Logo(source);
        }

        @Override
        public Logo[] newArray(int size) {
            return new Logo[size];
        }
    };

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("display")
    private String display;

    /**
     * Reads the four strings in the same order writeToParcel writes them. Reordering either side
     * silently swaps fields.
     */
    protected Logo(Parcel in) {
        this.url = in.readString();
        this.size = in.readString();
        this.location = in.readString();
        this.display = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getLocation() {
        return location;
    }

    public String getDisplay() {
        return display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.size);
        dest.writeString(this.location);
        dest.writeString(this.display);
    }
}
