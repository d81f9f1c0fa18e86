/*
 * Holds a product name with its store product infos and parcels them by hand. writeToParcel writes
 * the name, then the list's presence flag, size and Serializable elements, and the Parcel
 * constructor reads those values back in the same order, so the two must be changed together.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.product.StoreProductInfo

data class AiRecipeIngredientItem(
    val productName: String?,
    val storeProductInfos: List<StoreProductInfo>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readSerializable() as StoreProductInfo }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        // A list is written as 0 when null, otherwise as 1, its size and its elements
        if (storeProductInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storeProductInfos.size)
            for (info in storeProductInfos) {
                // writeSerializable only accepts Serializable values, so StoreProductInfo must
                // stay Serializable.
                dest.writeSerializable(info)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AiRecipeIngredientItem> {
        override fun createFromParcel(parcel: Parcel): AiRecipeIngredientItem {
            return AiRecipeIngredientItem(parcel)
        }

        override fun newArray(size: Int): Array<AiRecipeIngredientItem?> {
            return arrayOfNulls(size)
        }
    }
}
