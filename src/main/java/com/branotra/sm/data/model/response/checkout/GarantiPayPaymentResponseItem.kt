/*
 * Holds one payment entry of four strings, which GarantiPayPaymentResponse builds from its JSON
 * key. The entry parcels the strings in a fixed order, and the Creator reads them back in that
 * order.
 */
package com.branotra.sm.data.model.response.checkout

import android.os.Parcel
import android.os.Parcelable

data class GarantiPayPaymentResponseItem(
    val gpid: String,
    val merchantId: String,
    val terminalId: String,
    val androidDeepLink: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel. Swapping two writes would silently
        // swap the fields.
        dest.writeString(gpid)
        dest.writeString(merchantId)
        dest.writeString(terminalId)
        dest.writeString(androidDeepLink)
    }

    class Creator : Parcelable.Creator<GarantiPayPaymentResponseItem> {
        /**
         * Each !! throws a NullPointerException if the parcel yields null for that string.
         */
        override fun createFromParcel(parcel: Parcel): GarantiPayPaymentResponseItem =
            GarantiPayPaymentResponseItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<GarantiPayPaymentResponseItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarantiPayPaymentResponseItem> = Creator()
    }
}
