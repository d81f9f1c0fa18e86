/*
 * Holds the texts, limits and dates of a time-slot discount and carries them across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must be changed together. Each nullable number is
 * written as a presence flag, 1 or 0, and its value follows only when the flag is 1.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class TimeSlotDiscountResult(
    val name: String?,
    val shortDescription: String?,
    val description: String?,
    val details: String?,
    val infoText: String?,
    val cartMinimumRevenue: String?,
    val maxDiscountAmount: Int?,
    val shownDiscountAmount: Int?,
    val discountType: String?,
    val discountValue: Int?,
    val startDate: Long?,
    val finishDate: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortDescription)
        parcel.writeString(description)
        parcel.writeString(details)
        parcel.writeString(infoText)
        parcel.writeString(cartMinimumRevenue)
        // A null amount writes the single int 0, while a value such as 250 writes two ints: 1,
        // then 250.
        maxDiscountAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        shownDiscountAmount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(discountType)

        discountValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        // The two dates follow their int flag with a long, so the reader must use readLong for
        // them and not readInt.
        startDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        finishDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are values to compare discountType against; nothing here checks that discountType
         * holds one of them.
         */
        const val DISCOUNT_PERCENTAGE = "PERCENTAGE"
        const val DISCOUNT_AMOUNT = "AMOUNT"

        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotDiscountResult> =
            object : Parcelable.Creator<TimeSlotDiscountResult> {
                // Each flag read as 0 yields null without reading a value, which matches the
                // single 0 written for null. Any reordering on either side shifts every later
                // field.
                override fun createFromParcel(parcel: Parcel): TimeSlotDiscountResult {
                    // Nullable values are preceded by a presence flag
                    return TimeSlotDiscountResult(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
                    )
                }

                override fun newArray(size: Int): Array<TimeSlotDiscountResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
