package com.branotra.sm.data.food.placeholders

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.food.restaurantdetail.FoodProduct
import kotlinx.parcelize.parcelableCreator

data class FoodStoreProduct(
    val product: FoodProduct?,
    val price: Int?,
    val discountedPrice: Int?,
    val hasDiscount: Boolean?,

    ) : Parcelable {
    /**
     * Every field is a presence int (0 means null) followed by its value only when present. For
     * example, price 1200 writes 1 then 1200, and a null price writes just 0. The read order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<FoodProduct>().createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            // hasDiscount's value is itself an int, so any nonzero value reads back as true.
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    /**Describe the kinds of special objects contained in this
     * Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (product) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                product.writeToParcel(dest, flags)
            }
        }
        when (price) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(price)
            }
        }
        when (discountedPrice) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(discountedPrice)
            }
        }
        when (hasDiscount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // true is written as 1 and false as 0, after the presence flag.
                dest.writeInt(if (hasDiscount) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FoodStoreProduct> {
        override fun createFromParcel(parcel: Parcel): FoodStoreProduct {
            return FoodStoreProduct(parcel)
        }

        override fun newArray(size: Int): Array<FoodStoreProduct?> {
            return arrayOfNulls(size)
        }
    }


}
