/*
 * Carries a countdown length in seconds, the short texts for the expired and not-expired states,
 * and an expired flag, all written to and read from a Parcel in one fixed order.
 */
package com.branotra.sm.data.stardiscount.model

import android.os.Parcel
import android.os.Parcelable

data class CountDownWidget(
    val countDownInSecond: Long?,
    val shortDescriptionExpired: String?,
    val shortDescriptionNotExpired: String?,
    val isExpired: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountDownWidget> = object : Parcelable.Creator<CountDownWidget> {
            override fun createFromParcel(parcel: Parcel): CountDownWidget = CountDownWidget(parcel)
            override fun newArray(size: Int): Array<CountDownWidget?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order: a leading int of 0 means the countdown was null; any other
     * value means a long follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.readString(),
        parcel.readString(),
        isExpired = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker int comes before the nullable long so the reader knows whether a long follows;
        // a null countdown writes only 0.
        countDownInSecond?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(shortDescriptionExpired)
        parcel.writeString(shortDescriptionNotExpired)
        // The flag is stored as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (isExpired) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
