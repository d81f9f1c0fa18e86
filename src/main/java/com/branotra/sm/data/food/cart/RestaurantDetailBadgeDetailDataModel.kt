/*
 * Carries one restaurant badge's campaign details between Android components by flattening them
 * into a Parcel. writeToParcel writes the fields in declared order and the CREATOR reads them back
 * in that same order, so adding, removing or reordering a field means changing both sides
 * together. Booleans travel as ints, 1 for true, and any nonzero int reads back as true.
 */
package com.branotra.sm.data.food.cart

import android.os.Parcel
import android.os.Parcelable

data class RestaurantDetailBadgeDetailDataModel(
    val valid: Boolean,
    val campaignType: String,
    val campaignName: String,
    val hasCode: Boolean,
    val code: String?,
    val deliveryProviders: List<String>?,
    val reminderInfo: String,
    val shortDescription: String,
    val details: String,
    val productIds: List<Long>?
) : Parcelable {
    /** The badge's action leads to its products (it lists product ids). */
    val shouldRedirectToProduct: Boolean get() = !productIds.isNullOrEmpty()

    /** This badge model carries no single-product target (the response has no such field). */
    val shouldRedirectToIndividualProduct: Boolean get() = false
    /**
     * Always null here, matching the false individual-product flag above.
     */
    val individualProductIds: String? get() = null

    companion object CREATOR : Parcelable.Creator<RestaurantDetailBadgeDetailDataModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantDetailBadgeDetailDataModel {
            // The non-null strings are forced with !!, which relies on writeToParcel having
            // written them from the non-null fields.
            return RestaurantDetailBadgeDetailDataModel(
                valid = parcel.readInt() != 0,
                campaignType = parcel.readString()!!,
                campaignName = parcel.readString()!!,
                hasCode = parcel.readInt() != 0,
                code = parcel.readString(),
                deliveryProviders = parcel.createStringArrayList(),
                reminderInfo = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                details = parcel.readString()!!,
                // A zero flag marks a null list, otherwise the size and the elements follow
                productIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val ids = ArrayList<Long>(size)
                    repeat(size) { ids.add(parcel.readLong()) }
                    ids
                }
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<RestaurantDetailBadgeDetailDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (valid) 1 else 0)
            writeString(campaignType)
            writeString(campaignName)
            writeInt(if (hasCode) 1 else 0)
            writeString(code)
            // writeStringList accepts null, and createStringArrayList gives null back for it, so a
            // missing providers list survives the round trip.
            writeStringList(deliveryProviders)
            writeString(reminderInfo)
            writeString(shortDescription)
            writeString(details)
            // For example, [7, 9] is written as the ints 1 and 2, then the longs 7 and 9, while
            // null is written as a single 0.
            val ids = productIds
            if (ids == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ids.size)
                for (id in ids) {
                    writeLong(id)
                }
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
