/*
 * Makes a pair of nullable strings Parcelable. The Parcel constructor reads them in the same order
 * writeToParcel writes them.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class DeliveryFeeResponse(
    val cartAmountTitle: String?,
    val deliveryFee: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartAmountTitle)
        parcel.writeString(deliveryFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFeeResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeResponse {
            return DeliveryFeeResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryFeeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
