/*
 * Holds one delivery time slot's details (hours, price, region, day, display texts, badges and
 * discount) and lets Android pass it between components as a Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in the same order. Any
 * field added or moved must change both methods identically, or every later value is read from the
 * wrong offset.
 */
package com.branotra.sm.data.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.branotra.sm.data.model.response.TimeSlotDiscountResult

@Keep
data class TimeSlotInterval(
    val id: Long?,
    val active: Boolean?,
    val timeSlot: String?,
    val regionTimeSlotId: Long?,
    val finishHour: Int?,
    val startHour: Int?,
    val message: String?,
    val deliveryPrice: Int?,
    val day: String?,
    val regionId: Long?,
    val badge: Badge?,
    val dateTimeSlotBadgeMap: Badge?,
    val dayTimeSlotText: String?,
    val dateTimeSlotText: String?,
    val discountResult: TimeSlotDiscountResult?,
) : Parcelable {
    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeSlotInterval> {
            // Each nullable number or nested object starts with an int flag: 0 means null and
            // nothing else follows, anything else means the value comes next. Strings use
            // readString, which returns null on its own without a flag.
            override fun createFromParcel(parcel: Parcel) = TimeSlotInterval(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                timeSlot = parcel.readString(),
                regionTimeSlotId = if (parcel.readInt() == 0) null else parcel.readLong(),
                finishHour = if (parcel.readInt() == 0) null else parcel.readInt(),
                startHour = if (parcel.readInt() == 0) null else parcel.readInt(),
                message = parcel.readString(),
                deliveryPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                day = parcel.readString(),
                regionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                badge = if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel),
                dateTimeSlotBadgeMap = if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(
                    parcel
                ),
                dayTimeSlotText = parcel.readString(),
                dateTimeSlotText = parcel.readString(),
                discountResult = if (parcel.readInt() != 0) TimeSlotDiscountResult.CREATOR.createFromParcel(
                    parcel
                ) else null
            )

            // Nested Badge and TimeSlotDiscountResult values are read through their own CREATORs,
            // which consume exactly the bytes their writeToParcel produced.
            override fun newArray(size: Int): Array<TimeSlotInterval?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // With id = 5 this writes 1 and then 5L; with id = null it writes only 0, so the
            // reader skips readLong.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            // Parcel has no boolean primitive here, so true becomes 1,1, false becomes 1,0 and
            // null becomes a lone 0.
            if (active == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (active) 1 else 0)
            }
            // writeString accepts null directly, so strings need no presence flag.
            writeString(timeSlot)
            if (regionTimeSlotId == null) writeInt(0) else {
                writeInt(1)
                writeLong(regionTimeSlotId)
            }
            if (finishHour == null) writeInt(0) else {
                writeInt(1)
                writeInt(finishHour)
            }
            if (startHour == null) writeInt(0) else {
                writeInt(1)
                writeInt(startHour)
            }
            writeString(message)
            if (deliveryPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(deliveryPrice)
            }
            writeString(day)
            if (regionId == null) writeInt(0) else {
                writeInt(1)
                writeLong(regionId)
            }
            // The nested object writes itself straight into the same dest after its flag, passing
            // the caller's flags through.
            if (badge == null) writeInt(0) else {
                writeInt(1)
                badge.writeToParcel(dest, flags)
            }
            if (dateTimeSlotBadgeMap == null) writeInt(0) else {
                writeInt(1)
                dateTimeSlotBadgeMap.writeToParcel(dest, flags)
            }
            writeString(dayTimeSlotText)
            writeString(dateTimeSlotText)
            if (discountResult == null) writeInt(0) else {
                writeInt(1)
                discountResult.writeToParcel(dest, flags)
            }
        }
    }
}
