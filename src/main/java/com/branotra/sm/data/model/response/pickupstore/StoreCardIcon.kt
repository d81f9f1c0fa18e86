/*
 * Holds the three nullable image URLs of a store card icon and parcels them as three strings in
 * declaration order, which the nested Creator reads back in that same order.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcel
import android.os.Parcelable

data class StoreCardIcon(
    var pinUrl: String? = null,
    var selectedPinUrl: String? = null,
    var url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * StoreCard calls this right after its own presence marker, so these three strings sit inline
     * inside the card's parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pinUrl)
        dest.writeString(selectedPinUrl)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<StoreCardIcon> {
        override fun createFromParcel(parcel: Parcel): StoreCardIcon {
            return StoreCardIcon(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StoreCardIcon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCardIcon> = Creator()
    }
}
