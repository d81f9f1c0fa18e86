/*
 * Carries a recipe and parcels it by hand: its name, ingredient strings, steps, servings,
 * ingredient items and a count of ingredients on sale. writeToParcel writes the fields in
 * declaration order. Nullable Ints and the item list go behind a 0/1 presence flag, and each item
 * is written through AiRecipeIngredientItem.writeToParcel. The Parcel constructor reads in exactly
 * that order, so the two sides must change together.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class AiRecipeResponse(
    val foodName: String?,
    val ingredients: List<String>?,
    val steps: List<String>?,
    val servings: Int?,
    val ingredientItems: List<AiRecipeIngredientItem>?,
    val inSaleIngredientCount: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AiRecipeIngredientItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(foodName)
        dest.writeStringList(ingredients)
        dest.writeStringList(steps)
        // Nullable values are written as 0 when null, otherwise as 1 followed by the value
        if (servings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(servings)
        }
        if (ingredientItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ingredientItems.size)
            for (item in ingredientItems) {
                item.writeToParcel(dest, flags)
            }
        }
        if (inSaleIngredientCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inSaleIngredientCount)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable needs CREATOR to rebuild single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AiRecipeResponse> {
        override fun createFromParcel(parcel: Parcel): AiRecipeResponse {
            return AiRecipeResponse(parcel)
        }

        override fun newArray(size: Int): Array<AiRecipeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
