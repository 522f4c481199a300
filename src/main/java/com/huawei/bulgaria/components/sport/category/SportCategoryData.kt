/*
 * Describes one sport category by its id, title string resource and poster drawable, and writes
 * those three ints to a Parcel so it can be passed between components.
 */
package com.huawei.bulgaria.components.sport.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class SportCategoryData(
        val id: Int,
        val titleRes: Int,
        @DrawableRes val posterRes: Int
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them, and changing one order without
     * the other mixes up the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(titleRes)
        parcel.writeInt(posterRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SportCategoryData> {
        override fun createFromParcel(parcel: Parcel): SportCategoryData = SportCategoryData(parcel)
        override fun newArray(size: Int): Array<SportCategoryData?> = arrayOfNulls(size)
    }

}
