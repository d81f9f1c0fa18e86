/*
 * Lets a prize headline and its content pass between Android components by writing both strings to
 * a Parcel and reading them back in the same order.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcel
import android.os.Parcelable

data class PrizeDescription(
    val headline: String,
    val content: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(headline)
            writeString(content)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrizeDescription> {
        /**
         * Fields are read in the order writeToParcel wrote them, and a null string from the parcel
         * throws on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): PrizeDescription =
            PrizeDescription(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PrizeDescription?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
