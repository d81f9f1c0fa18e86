/*
 * Carries a delivery-slot schedule between Android components as a Parcelable: intervals grouped
 * by date, the earliest date and interval, and instant-delivery settings. writeToParcel writes the
 * fields in a fixed order and puts an int flag (1 present, 0 null) before each nullable map or
 * nested object. Creator.createFromParcel reads them back in exactly that order. Any field added
 * or reordered must be changed in both methods together, or every later read will be misaligned.
 */
package com.branotra.sm.data.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class TimeSlots(
    var dateTimeSlotMap: LinkedHashMap<Date?, List<TimeSlotInterval>?>?,
    var firstAvailableDate: Date?,
    var firstAvailableTimeSlot: TimeSlotInterval?,
    var isInstantDelivery: Boolean,
    var instantDeliveryDurationInMinutes: Int,
    var instantDeliveryStatusDetail: String,
    var instantDeliveryFee: Int = 0,
    var instantDeliveryStatus: TimeSlotsResponse.InstantDeliveryStatus = TimeSlotsResponse.InstantDeliveryStatus.NONE,
    var instantDeliveryInfoMessages: InstantDeliveryInfoMessages? = null
) : Parcelable {

    class Creator : Parcelable.Creator<TimeSlots> {
        override fun createFromParcel(parcel: Parcel): TimeSlots {
            // The leading int is the null flag from writeToParcel, followed by the entry count and
            // then, per entry, the date, the list size and the intervals; one date with two
            // intervals arrives as 1, 1, date, 2, interval, interval.
            val dateTimeSlotMap: LinkedHashMap<Date?, List<TimeSlotInterval>?>? =
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val mapSize = parcel.readInt()
                        LinkedHashMap<Date?, List<TimeSlotInterval>?>(mapSize).apply {
                            repeat(mapSize) {
                                val key: Date? = parcel.readSerializable() as Date?
                                val listSize = parcel.readInt()
                                val list =
                                    ArrayList<TimeSlotInterval>(listSize).apply {
                                        repeat(listSize) {
                                            add(TimeSlotInterval.CREATOR.createFromParcel(parcel))
                                        }
                                    }
                                // LinkedHashMap keeps insertion order, so dates come back in the
                                // order they were written.
                                put(key, list)
                            }
                        }
                    }
                }

            val firstAvailableDate = parcel.readSerializable() as Date?
            val firstAvailableTimeSlot = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> TimeSlotInterval.CREATOR.createFromParcel(parcel)
                }
            }
            // Booleans travel as ints, so any nonzero value reads as true.
            val isInstantDelivery = parcel.readInt() != 0
            val instantDeliveryDurationInMinutes = parcel.readInt()
            val instantDeliveryStatusDetail = parcel.readString()!!
            val instantDeliveryFee = parcel.readInt()
            // The enum travels by its constant name, and valueOf throws if no constant has the
            // name read.
            val instantDeliveryStatus = TimeSlotsResponse.InstantDeliveryStatus.valueOf(parcel.readString()!!)
            val instantDeliveryInfoMessages =
                when (parcel.readInt()) {
                    0 -> null
                    else -> InstantDeliveryInfoMessages.CREATOR.createFromParcel(parcel)
                }

            return TimeSlots(
                dateTimeSlotMap, firstAvailableDate, firstAvailableTimeSlot,
                isInstantDelivery, instantDeliveryDurationInMinutes, instantDeliveryStatusDetail,
                instantDeliveryFee, instantDeliveryStatus, instantDeliveryInfoMessages
            )
        }

        override fun newArray(size: Int): Array<TimeSlots?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlots> = Creator()
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dateTimeSlotMap?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Keys go through writeSerializable, which also accepts a null Date, matching the
            // nullable key type read back.
            it.forEach { (key, timeSlotList) ->
                parcel.writeSerializable(key)
                parcel.run {
                    parcel.writeInt(timeSlotList!!.size)
                    timeSlotList.forEach { it.writeToParcel(parcel, flags) }
                }
            }
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(firstAvailableDate)
        firstAvailableTimeSlot?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isInstantDelivery) 1 else 0)

        parcel.writeInt(instantDeliveryDurationInMinutes)
        parcel.writeString(instantDeliveryStatusDetail)

        parcel.writeInt(instantDeliveryFee)
        parcel.writeString(instantDeliveryStatus.name)
        instantDeliveryInfoMessages?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
