/*
 * Bundles a store's StoreCard, a date-to-time-slot map, the first available slot text and extra
 * attributes, and moves them through an Android Parcel. writeToParcel and Creator.createFromParcel
 * mirror each other field by field. Each nullable object or collection gets a 0/1 presence int
 * first, then its size and items, while the text is written directly as a nullable string. Any
 * change to the order or the markers on one side must be made on the other, or later reads land on
 * the wrong bytes.
 */
package com.branotra.sm.data.model.response.pickupstore.detail

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.model.response.pickupstore.StoreCard

/**
 * Response class that represents the information of the Store Detail.
 *
 * @property pickUpPoint a nested object for capturing the basic information of the Store.
 * @property dateTimeSlotMap a field for mapping dates to the time slots of the day.
 * @property firstAvailableTimeSlotText text of the first available time slot.
 * @property warehouseAttributes a nested object for capturing the additional information of the Store.
 *
 */
data class PickUpStoreDetailResponse(
    val pickUpPoint: StoreCard? = null,
    val dateTimeSlotMap: HashMap<String, List<TimeSlotInterval>>? = null,
    val firstAvailableTimeSlotText: String? = null,
    val warehouseAttributes: List<WarehouseAttribute>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickUpStoreDetailResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PickUpStoreDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PickUpStoreDetailResponse {
            // A leading 0 marks a null value
            return PickUpStoreDetailResponse(
                if (parcel.readInt() == 0) { null } else { StoreCard.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else {
                    val size = parcel.readInt()
                    val resultMap = HashMap<String, List<TimeSlotInterval>>(size)
                    for (i in 0 until size) {
                        // Keys are written with writeString from non-null map keys, so the !!
                        // holds for parcels produced by writeToParcel.
                        val key = parcel.readString()!!
                        // Each entry is laid out as key, slot count, then the slots; for example,
                        // one date with two slots is written as string, 2, slot, slot.
                        val slotCount = parcel.readInt()
                        val timeSlots = ArrayList<TimeSlotInterval>(slotCount)
                        for (j in 0 until slotCount) {
                            timeSlots.add(TimeSlotInterval.CREATOR.createFromParcel(parcel))
                        }
                        resultMap[key] = timeSlots
                    }
                    resultMap
                },
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else {
                    val size = parcel.readInt()
                    val attributes = ArrayList<WarehouseAttribute>(size)
                    for (i in 0 until size) {
                        attributes.add(WarehouseAttribute.CREATOR.createFromParcel(parcel))
                    }
                    attributes
                }
            )
        }

        override fun newArray(size: Int): Array<PickUpStoreDetailResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pickUpPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpPoint.writeToParcel(parcel, flags)
        }
        if (dateTimeSlotMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dateTimeSlotMap.size)
            // HashMap iteration order is not fixed, but the reader rebuilds entries by key, so the
            // order of entries does not matter.
            for ((key, values) in dateTimeSlotMap) {
                parcel.writeString(key)
                parcel.writeInt(values.size)
                for (value in values) {
                    value.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(firstAvailableTimeSlotText)
        if (warehouseAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence marker, so an empty list (marker 1, size 0) stays
            // distinct from null (marker 0).
            parcel.writeInt(warehouseAttributes.size)
            for (attribute in warehouseAttributes) {
                attribute.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
