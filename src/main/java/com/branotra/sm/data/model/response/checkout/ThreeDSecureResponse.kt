/*
 * Holds a key string and two optional lists of line items, and parcels them in a fixed order: the
 * key, then unavailableItems, then shortfallItems. The companion's reader consumes the same three
 * fields in that order, and both lists use the same marker-then-size layout through readItems and
 * writeItems. Reordering either side shifts every later value.
 */
package com.branotra.sm.data.model.response.checkout

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.cart.UnavailableLineItem

data class ThreeDSecureResponse(
    var key: String?,
    val unavailableItems: List<UnavailableLineItem>? = null,
    val shortfallItems: List<UnavailableLineItem>? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ThreeDSecureResponse> {
        override fun createFromParcel(parcel: Parcel) =
            ThreeDSecureResponse(
                parcel.readString(),
                readItems(parcel),
                readItems(parcel)
            )

        override fun newArray(size: Int): Array<ThreeDSecureResponse?> {
            return arrayOfNulls(size)
        }

        // A 0 marker stands for a null list; otherwise the size and the items follow.
        private fun readItems(parcel: Parcel): ArrayList<UnavailableLineItem>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // A size of 0 yields an empty list rather than null, so null and empty lists survive a
            // round trip as different values.
            val list = ArrayList<UnavailableLineItem>(size)
            for (i in 0 until size) {
                // Each item must consume exactly what its writeToParcel wrote, or the following
                // list reads misaligned data.
                list.add(UnavailableLineItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        writeItems(parcel, unavailableItems, flags)
        writeItems(parcel, shortfallItems, flags)
    }

    private fun writeItems(parcel: Parcel, items: List<UnavailableLineItem>?, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // For example, two items write 1, then 2, then both items in turn.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
