/*
 * Key and value pair that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes key then value, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.huawei.bulgaria.ws.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribeType implements Parcelable
{
    @SerializedName( value = "key" )
    @Expose
    private String key;

    @SerializedName( value = "value" )
    @Expose
    private String value;

    protected SubscribeType( Parcel in )
    {
        // The read order must match the write order in writeToParcel; swapping either side swaps
        // key and value on the receiving end.
        key = in.readString();
        value = in.readString();
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public int describeContents()
    {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i )
    {
        parcel.writeString( key );
        parcel.writeString( value );
    }

    /**
     * The Parcelable contract needs this public static field to rebuild objects and arrays from a
     * Parcel.
     */
    public static final Creator<SubscribeType> CREATOR = new Creator<SubscribeType>()
    {
        @Override
        public SubscribeType createFromParcel( Parcel in )
        {
            return new SubscribeType( in );
        }

        @Override
        public SubscribeType[] newArray( int size )
        {
            return new SubscribeType[size];
        }
    };
}
