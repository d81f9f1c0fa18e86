/*
 * Holds a payment type and an optional card number. It writes them to a Parcel by hand and reads
 * them back in the same order.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentDiscountConflictRequest(
    val paymentType: String,
    val cardNumber: String? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. A null paymentType read from the
     * parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paymentType)
        writeString(cardNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentDiscountConflictRequest> {
        override fun createFromParcel(parcel: Parcel) = PaymentDiscountConflictRequest(parcel)

        override fun newArray(size: Int): Array<PaymentDiscountConflictRequest?> = arrayOfNulls(size)

    }
}
