/*
 * Gathers the inputs for a discount check (campaign, discount ID or coupon code, payment, card,
 * delivery provider, bag type, rank and choice detail) and implements Parcelable by hand. A Parcel
 * carries no field names, so writeToParcel and createFromParcel must handle fields in exactly the
 * same order, and any shift corrupts every later read.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

data class CheckDiscountRequest(
    val campaignType: String?,
    val discountId: Long? = null,
    val couponCode: String? = null,
    val paymentType: PaymentType?,
    val cardNumber: String?,
    val deliveryProvider: DeliveryProviderType?,
    val bagType: BagType?,
    val rank: Int? = null,
    val choiceDetail: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckDiscountRequest> {
            // Each nullable Long, Int or enum is read by first checking its presence flag; for
            // example, a null discountId leaves only a 0 int, so the very next read is couponCode.
            override fun createFromParcel(parcel: Parcel) =
                CheckDiscountRequest(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DeliveryProviderType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else BagType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<CheckDiscountRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string fields are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignType)
        if (discountId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(discountId)
        }
        parcel.writeString(couponCode)
        if (paymentType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Enums travel as their constant name and are rebuilt with valueOf, which throws
            // IllegalArgumentException if the name does not match a constant.
            parcel.writeString(paymentType.name)
        }
        parcel.writeString(cardNumber)
        if (deliveryProvider == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(deliveryProvider.name)
        }
        if (bagType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(bagType.name)
        }
        if (rank == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Flag and value are both ints here, so a present rank of 0 writes 1 then 0.
            parcel.writeInt(rank)
        }
        // Written last and read last; a new field must take the same position on both sides.
        parcel.writeString(choiceDetail)
    }
}
