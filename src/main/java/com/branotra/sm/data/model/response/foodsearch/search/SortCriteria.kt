/*
 * A sort option made of a label, a name, a request parameter and a selected flag, written to and
 * restored from an Android Parcel.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcel
import android.os.Parcelable

data class SortCriteria(
    val label: String,
    val name: String,
    val requestParam: String,
    val selected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, because Parcel fields carry
     * no names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(name)
        dest.writeString(requestParam)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SortCriteria> {
        /**
         * Each readString is asserted non-null, so a null string in the parcel throws a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = SortCriteria(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SortCriteria>(size)
    }
}
