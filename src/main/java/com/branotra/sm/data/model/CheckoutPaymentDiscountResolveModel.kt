/*
 * Holds the result of resolving a payment and discount conflict. Gson fills it from JSON, reading
 * cartInfo from the checkoutInfo key, and it travels between Android components as a Parcelable.
 * writeToParcel and the CREATOR must write and read the five fields in the same order.
 */
package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.cart.CartInfo
import com.google.gson.annotations.SerializedName as JsonKey

data class CheckoutPaymentDiscountResolveModel(
    val conflictResolved: Boolean?,
    @field:JsonKey("checkoutInfo")
    var cartInfo: CartInfo?,
    val removedDiscountTypes: ArrayList<String>?,
    val hasCompatibleDiscount: Boolean?,
    val removedDiscountTypeText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutPaymentDiscountResolveModel> {
            // Arguments are positional, so each read must follow the constructor order and the
            // write order below.
            override fun createFromParcel(parcel: Parcel) = CheckoutPaymentDiscountResolveModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as CartInfo?,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckoutPaymentDiscountResolveModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null Boolean writes a single 0; any other value writes 1 and then the value, so false
        // writes 1, 0.
        conflictResolved?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeSerializable(cartInfo)
        writeStringList(removedDiscountTypes)
        hasCompatibleDiscount?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(removedDiscountTypeText)
    }
}
