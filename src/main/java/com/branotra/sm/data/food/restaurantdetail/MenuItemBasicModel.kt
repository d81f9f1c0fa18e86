/*
 * Describes one menu item that Gson fills from JSON and that can be written to an Android Parcel.
 * writeToParcel and createFromParcel must stay in step: each nullable field goes out as a 1/0
 * presence flag, followed by its value only when the flag is 1.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.parcelableCreator

data class MenuItemBasicModel(
    @JsonKey("id") val id: Long?,
    @JsonKey("product") val product: FoodProduct?,
    @JsonKey("price") val price: Int?,
    @JsonKey("discountedPrice") val discountedPrice: Int?,
    @JsonKey("priority") val priority: Int?,
    @JsonKey("hasDiscount") val hasDiscount: Boolean?,
    @JsonKey("isFavourite") var isFavourite: Boolean?,
    var isLast: Boolean = false,
    val foodProductDiscount: FoodProductDiscount? = null
) : Parcelable {
    /**
     * The companion is named CREATOR so that Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<MenuItemBasicModel> {
        override fun createFromParcel(parcel: Parcel): MenuItemBasicModel {
            // Every nullable field reads an int flag first, and 0 means null with no value
            // following. For example, flag 1 then long 42 gives id = 42.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // The nested product is read by FoodProduct's own Parcelable creator, continuing from
            // the current parcel position.
            val product = if (parcel.readInt() == 0) null else parcelableCreator<FoodProduct>().createFromParcel(parcel)
            val price = if (parcel.readInt() == 0) null else parcel.readInt()
            val discountedPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val priority = if (parcel.readInt() == 0) null else parcel.readInt()
            // Booleans travel as ints: flag 1 then 0 gives false, and flag 1 then any nonzero
            // value gives true.
            val hasDiscount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isFavourite = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // isLast is non-null, so it has no presence flag, only its 1/0 value.
            val isLast = parcel.readInt() != 0
            val foodProductDiscount =
                if (parcel.readInt() == 0) null else parcelableCreator<FoodProductDiscount>().createFromParcel(parcel)
            return MenuItemBasicModel(
                id,
                product,
                price,
                discountedPrice,
                priority,
                hasDiscount,
                isFavourite,
                isLast,
                foodProductDiscount
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<MenuItemBasicModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them, so adding or reordering a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }

        if (discountedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountedPrice)
        }

        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }

        if (hasDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDiscount) 1 else 0)
        }

        if (isFavourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isFavourite is a var, so the null check above does not smart-cast it, and !! is used
            // here.
            parcel.writeInt(if (isFavourite!!) 1 else 0)
        }
        // There is no presence flag here, to match the single int that createFromParcel reads for
        // isLast.
        parcel.writeInt(if (isLast) 1 else 0)
        if (foodProductDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foodProductDiscount.writeToParcel(parcel, flags)
        }
    }
}
