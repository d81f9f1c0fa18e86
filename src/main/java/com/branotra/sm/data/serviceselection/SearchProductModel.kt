/*
 * Wraps a product from a search list with its favourite and add-disabled state, its list name and
 * category, and its position, so it can travel in a Parcel. The constructor must read values in
 * exactly the sequence writeToParcel writes them.
 */
package com.branotra.sm.data.serviceselection

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.ProductModel

data class SearchProductModel(
    var item: ProductModel,
    var isFavourite: Boolean,
    var isAddingDisabled: Boolean,
    var listCategory: String,
    var listName: String,
    var position: Int
) : Parcelable {
    /**
     * The product is read back through Java serialization and cast to ProductModel. Both strings
     * must be present, because a null read here throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ProductModel,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(item)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isAddingDisabled) 1 else 0)
        parcel.writeString(listCategory)
        parcel.writeString(listName)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchProductModel> {
        override fun createFromParcel(parcel: Parcel): SearchProductModel {
            return SearchProductModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
