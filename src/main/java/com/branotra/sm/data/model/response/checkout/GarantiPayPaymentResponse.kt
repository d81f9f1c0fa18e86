/*
 * Wraps a payment reply whose key string holds JSON that Gson parses into payment items on every
 * read of paymentResponses, next to two optional lists of unavailable line items. The object
 * writes itself to a Parcel and the nested Creator rebuilds it by reading the same values in the
 * same order: key first, then each list as a presence flag, a size and its items. Any change to
 * one side must be mirrored on the other, since Parcel values carry no names.
 */
package com.branotra.sm.data.model.response.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.branotra.sm.data.model.response.cart.UnavailableLineItem

data class GarantiPayPaymentResponse(
    val key: String? = null,
    var shortfallItems: List<UnavailableLineItem>? = null,
    var unavailableItems: List<UnavailableLineItem>? = null
) : Parcelable {
    // The key carries a JSON array of payment response items.
    val paymentResponses: List<GarantiPayPaymentResponseItem>
        get() = GsonBuilder().create().fromJson(
            key,
            object : TypeToken<List<GarantiPayPaymentResponseItem?>?>() {}.type
        ) ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The key goes first because createFromParcel reads it first.
        dest.writeString(key)
        val shortfallItems = shortfallItems
        if (shortfallItems == null) {
            // A flag of 0 marks null, so a null list and an empty list (flag 1, size 0) stay
            // distinct after a round trip.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shortfallItems.size)
            for (item in shortfallItems) {
                item.writeToParcel(dest, flags)
            }
        }
        val unavailableItems = unavailableItems
        if (unavailableItems == null) {
            dest.writeInt(0)
            // Returning early is only safe because nothing is written after this list.
            return
        }
        dest.writeInt(1)
        dest.writeInt(unavailableItems.size)
        for (item in unavailableItems) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GarantiPayPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): GarantiPayPaymentResponse {
            val key = parcel.readString()
            var shortfallItems: ArrayList<UnavailableLineItem>? = null
            // A nonzero flag means a size and that many items follow, as written by writeToParcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // This relies on each item's CREATOR reading exactly what the item's writeToParcel
                // wrote; otherwise later reads shift.
                shortfallItems = ArrayList(size)
                for (index in 0 until size) {
                    shortfallItems.add(UnavailableLineItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The second list is read only after the first, matching the write order.
            var unavailableItems: ArrayList<UnavailableLineItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                unavailableItems = ArrayList(size)
                for (index in 0 until size) {
                    unavailableItems.add(UnavailableLineItem.CREATOR.createFromParcel(parcel))
                }
            }
            return GarantiPayPaymentResponse(
                key,
                shortfallItems,
                unavailableItems
            )
        }

        override fun newArray(size: Int): Array<GarantiPayPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarantiPayPaymentResponse> = Creator()
    }
}
