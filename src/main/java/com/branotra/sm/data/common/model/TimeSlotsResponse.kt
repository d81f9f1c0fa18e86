/*
 * Holds the delivery time slots and instant-delivery state, and passes them through an Android
 * Parcel by hand. writeToParcel writes the fields in a fixed order and puts an int flag before
 * each nullable object: 0 means absent and 1 means present. The nested Creator reads the fields
 * back in the same order, so the two sides must change together. The slot map is read into a
 * LinkedHashMap, which keeps the order its entries were written in.
 */
package com.branotra.sm.data.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class TimeSlotsResponse(
    /*
    * Slots we can send delivery order
    */
    var dateTimeSlotMap: LinkedHashMap<String, List<TimeSlotInterval>>?,
    var firstAvailableDate: Date?,
    var firstAvailableTimeSlot: TimeSlotInterval?,
    var instantDelivery: Boolean,
    var instantDeliveryDurationInMins: Int,
    var instantDeliveryStatusDetail: String,
    var instantDeliveryFee: Int,
    var instantDeliveryStatus: InstantDeliveryStatus,
    var instantDeliveryInfoMessages: InstantDeliveryInfoMessages? = null,
) : Parcelable {

    enum class InstantDeliveryStatus {
        ACTIVE, PASSIVE, TEMPORARY_CLOSED, OUT_OF_SERVICE_HOURS, CART_WEIGHT_LIMIT_EXCEEDED, NONE;

        /**
         * True only for PASSIVE and NONE. ACTIVE, TEMPORARY_CLOSED, OUT_OF_SERVICE_HOURS and
         * CART_WEIGHT_LIMIT_EXCEEDED give false.
         */
        fun isPassiveOrNone():Boolean = isPassive() || isNone()

        /**
         * Same check as isPassiveOrNone, but OUT_OF_SERVICE_HOURS also counts.
         */
        fun isPassiveOrNoneOrOutOfServiceHours():Boolean
                = isPassive() || isNone() || isOutOfServiceHours()
        private fun isPassive():Boolean = this == PASSIVE
        private fun isNone():Boolean = this == NONE
        private fun isOutOfServiceHours(): Boolean = this == OUT_OF_SERVICE_HOURS
    }

    class Creator : Parcelable.Creator<TimeSlotsResponse> {
        /**
         * Each argument reads the parcel in constructor order, and that order must match
         * writeToParcel exactly. One missing or extra read shifts every read after it.
         */
        override fun createFromParcel(parcel: Parcel): TimeSlotsResponse = TimeSlotsResponse(
            parcel.readInt().let {
                // A flag of 0 means the map was null when it was written, so nothing more is read
                // for it.
                if (it == 0) {
                    null
                } else {
                    val mapSize = parcel.readInt()
                    val map = LinkedHashMap<String, List<TimeSlotInterval>>(mapSize)
                    for (i in 0 until mapSize) {
                        // The cast throws if a null key string comes back from the parcel.
                        val key = parcel.readString() as String
                        val list = parcel.readInt().let { sizeList ->
                            val slotList = ArrayList<TimeSlotInterval>(sizeList)
                            for (j in 0 until sizeList) {
                                slotList.add(TimeSlotInterval.CREATOR.createFromParcel(parcel))
                            }
                            slotList
                        }
                        map[key] = list
                    }
                    map
                }
            },
            parcel.readSerializable() as Date?,
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    TimeSlotInterval.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readInt(),
            InstantDeliveryStatus.valueOf(parcel.readString()!!),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    InstantDeliveryInfoMessages.CREATOR.createFromParcel(parcel)
                }
            },
        )

        override fun newArray(size: Int): Array<TimeSlotsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotsResponse> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Layout example: the map {"Mon": [a, b]} is written as 1, 1, "Mon", 2, then a and b
            // in their own parcel formats.
            this@TimeSlotsResponse.dateTimeSlotMap.also { map->
                if (map == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    val mapSize = map.size
                    writeInt(mapSize)
                    for (entry in map.entries) {
                        val key = entry.key
                        writeString(key)
                        val list = entry.value
                        val listSize = list.size
                        writeInt(listSize)
                        for (i in list) {
                            i.writeToParcel(this, flags)
                        }

                    }
                }
            }
            writeSerializable(this@TimeSlotsResponse.firstAvailableDate)
            this@TimeSlotsResponse.firstAvailableTimeSlot.also { slot ->
                if (slot == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    slot.writeToParcel(this, flags)
                }
            }
            // The boolean is stored as 1 or 0 to match the nonzero check on read.
            writeInt(if (this@TimeSlotsResponse.instantDelivery) 1 else 0)
            writeInt(this@TimeSlotsResponse.instantDeliveryDurationInMins)
            writeString(this@TimeSlotsResponse.instantDeliveryStatusDetail)
            writeInt(this@TimeSlotsResponse.instantDeliveryFee)
            // The enum is written by name so the reader can look it up with valueOf. Renaming a
            // constant therefore changes what is written.
            writeString(this@TimeSlotsResponse.instantDeliveryStatus.name)

            this@TimeSlotsResponse.instantDeliveryInfoMessages.also { messages->
                if (messages == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    messages.writeToParcel(this,flags)
                }
            }
        }
    }

    /**
     * 0 declares that the contents hold no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
