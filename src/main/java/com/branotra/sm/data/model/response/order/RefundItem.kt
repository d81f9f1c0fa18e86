/*
 * Holds one refund's amount, date and bank reference, and parcels them in declaration order. It
 * also offers display strings that are recomputed on every access.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale

data class RefundItem(
    val totalAmount: Int,
    val refundDate: Long,
    val bankReferenceNumber: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalAmount)
        parcel.writeLong(refundDate)
        parcel.writeString(bankReferenceNumber)
    }

    override fun describeContents(): Int = 0

    /**
     * A new formatter is built per call. The Long is taken as epoch milliseconds and shown as day,
     * full month name and year in the device locale.
     */
    val formattedRefundDate: String
        get() = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(refundDate)

    val formattedTotalAmount: String
        get() = AppUtils.formatPriceWithLabel(totalAmount, "TL")

    class Creator : Parcelable.Creator<RefundItem> {
        override fun createFromParcel(parcel: Parcel): RefundItem = RefundItem(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<RefundItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundItem> = Creator()
    }
}
