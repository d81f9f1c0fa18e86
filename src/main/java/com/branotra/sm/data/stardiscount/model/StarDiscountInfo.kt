/*
 * Groups a Status, a remaining time and an optional ProgressBar, and parcels them with a 1-or-0
 * presence marker before each field. The ProgressBar is nested: it is written by its own
 * writeToParcel and read back through its CREATOR. Both classes must therefore keep their field
 * order in step.
 */
package com.branotra.sm.data.stardiscount.model

import android.os.Parcel
import android.os.Parcelable

data class StarDiscountInfo(
    val status: Status?,
    val remainingTime: Long?,
    val progressBar: ProgressBar?
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarDiscountInfo> =
            object : Parcelable.Creator<StarDiscountInfo> {
                override fun createFromParcel(parcel: Parcel): StarDiscountInfo =
                    StarDiscountInfo(parcel)

                override fun newArray(size: Int): Array<StarDiscountInfo?> = arrayOfNulls(size)
            }
    }

    /**
     * Status travels as its enum name and is restored by valueOf, which throws if the name matches
     * no constant; the !! throws if the string read back is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else Status.valueOf(readString()!!) },
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.run {
            if (readInt() == 0) null else ProgressBar.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Writes a presence marker and then the value for each field, in the order the constructor
     * reads them; a null field writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } ?: parcel.writeInt(0)

        remainingTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        progressBar?.let {
            parcel.writeInt(1)
            // The nested write has no length prefix, so the reader depends on ProgressBar
            // consuming exactly what it wrote.
            progressBar.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
