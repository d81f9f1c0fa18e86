/*
 * Carries the details of a conflict between a food coupon or discount and another discount, and
 * lets Android pass it inside a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Any change to fields or their order
 * must be made in both places together.
 */
package com.branotra.sm.data.model

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.food.cart.ConflictingDiscountType

data class FoodCouponConflictModel(
    val index: Int?,
    val discountAmountLabel: String,
    val discountId: Long,
    val couponCode: String?,
    val conflictSummary: String,
    val conflictingDiscountLabel: String,
    val conflictingDiscountText: String,
    val conflictingDiscountType: ConflictingDiscountType,
    val isCouponCodeConflict: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable index: presence flag followed by the value
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: index 3 writes 1 then 3; a null index writes only 0.
            parcel.writeInt(index)
        }
        parcel.writeString(discountAmountLabel)
        parcel.writeLong(discountId)
        parcel.writeString(couponCode)
        parcel.writeString(conflictSummary)
        parcel.writeString(conflictingDiscountLabel)
        parcel.writeString(conflictingDiscountText)
        // The enum goes in by constant name, so renaming a constant breaks reading of Parcels
        // written under the old name.
        parcel.writeString(conflictingDiscountType.name)
        parcel.writeInt(if (isCouponCodeConflict) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FoodCouponConflictModel> {
        override fun createFromParcel(parcel: Parcel): FoodCouponConflictModel =
            FoodCouponConflictModel(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ConflictingDiscountType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

        /**
         * Parcelable.Creator contract: gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FoodCouponConflictModel?> = arrayOfNulls(size)
    }
}
