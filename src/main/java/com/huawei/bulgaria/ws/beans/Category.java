/*
 * Carries a VOD category's id, name and picture from JSON through Gson and across Android parcels,
 * with CREATOR rebuilding it through the Parcel constructor. writeToParcel and that constructor
 * must keep the same order: id, name, then picture.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A VOD catalogue or category of CategoryList and QueryContentDetails. Its picture poster holds
 * comma-separated URLs. Parcelable, so a fragment can take it as an argument.
 */
public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private Picture picture;

    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The picture travels by Java serialization inside the parcel, so Picture has to stay
        // Serializable. The read order mirrors writeToParcel; reordering either side would put the
        // name into id.
        picture = (Picture) in.readSerializable();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Picture getPicture() {
        return picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeSerializable(picture);
    }
}
