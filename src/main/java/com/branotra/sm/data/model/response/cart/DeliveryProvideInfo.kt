/*
 * Describes one delivery provider's offer for a cart and parcels it by hand: its status, a
 * description, a minimum cart amount, two fees and a duration range. Enums are written by name and
 * restored with valueOf. Nullable Ints use a 0/1 presence flag. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable

data class DeliveryProvideInfo(
    val status: DeliveryProviderInfoStatus,
    val statusDescription: String?,
    val minimumCartAmount: Int?,
    val provider: DeliveryProviderType,
    val discountedDeliveryFee: Int?,
    val deliveryFee: Int?,
    val durationRange: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        status = DeliveryProviderInfoStatus.valueOf(parcel.readString()!!),
        statusDescription = parcel.readString(),
        minimumCartAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        provider = DeliveryProviderType.valueOf(parcel.readString()!!),
        discountedDeliveryFee = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        deliveryFee = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        durationRange = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeString(statusDescription)
        // Nullable values are written as 0 when null, otherwise as 1 followed by the value
        if (minimumCartAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minimumCartAmount)
        }
        // provider sits between minimumCartAmount and discountedDeliveryFee on both sides; moving
        // it on one side only shifts every later field.
        dest.writeString(provider.name)
        if (discountedDeliveryFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discountedDeliveryFee)
        }
        if (deliveryFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryFee)
        }
        dest.writeString(durationRange)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryProvideInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryProvideInfo {
            return DeliveryProvideInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryProvideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
