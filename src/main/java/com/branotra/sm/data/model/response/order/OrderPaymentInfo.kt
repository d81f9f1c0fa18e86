/*
 * Holds one order payment record and carries it through an Android Parcel. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them back positionally in
 * that same order, so the two lists must change together. Booleans travel as ints and the payment
 * type travels as its enum name.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.request.checkout.PaymentType

data class OrderPaymentInfo(
    var bank: String? = null,
    var chargeId: Long,
    var createdAt: String,
    var id: Long,
    var lastUpdatedAt: String,
    var manualAuthorized: Boolean,
    var threeDSecure: Boolean,
    var orderId: Long,
    var paymentOptionId: Long,
    var posPaymentReferenceId: String? = null,
    var price: Int,
    var type: PaymentType,
    var cardNumber: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank)
        parcel.writeLong(chargeId)
        parcel.writeString(createdAt)
        parcel.writeLong(id)
        parcel.writeString(lastUpdatedAt)
        // Booleans are written as 1 or 0; the reader tests != 0, so any nonzero int reads back as
        // true.
        parcel.writeInt(if (manualAuthorized) 1 else 0)
        parcel.writeInt(if (threeDSecure) 1 else 0)
        parcel.writeLong(orderId)
        parcel.writeLong(paymentOptionId)
        parcel.writeString(posPaymentReferenceId)
        parcel.writeInt(price)
        // The type is stored by constant name. PaymentType.valueOf on read throws
        // IllegalArgumentException if that name no longer matches a constant.
        parcel.writeString(type.name)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentInfo {
            // Each read maps positionally onto bank through cardNumber. The !! on createdAt and
            // lastUpdatedAt holds because those fields are non-null when written.
            return OrderPaymentInfo(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OrderPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentInfo> = Creator()
    }
}
