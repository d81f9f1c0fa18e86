/*
 * Carries an order's store name, cover image URL and logo path through a Parcel. All three are
 * nullable and are written and read in the same fixed order.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable

data class OrderStore(
    val name: String?,
    val coverImageUrl: String?,
    val logoPath: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(coverImageUrl)
        parcel.writeString(logoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderStore> {
        override fun createFromParcel(parcel: Parcel): OrderStore {
            // All three reads are strings, so swapping their order would silently swap fields
            // rather than fail.
            return OrderStore(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OrderStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStore> = Creator()
    }
}
