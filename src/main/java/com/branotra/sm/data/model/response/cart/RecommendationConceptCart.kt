/*
 * Makes a cart recommendation with an optional product list passable through Android Parcels by
 * hand. writeToParcel writes id, title, description and cover URL, then a presence flag, a count
 * and each product. Creator.createFromParcel reads the same fields in exactly that order, so a
 * change to one side needs the matching change on the other. CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.branotra.sm.data.model.response.cart

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay

data class RecommendationConceptCart(
    val id: Int = 0,
    val title: String,
    val description: String,
    val coverPhotoUrl: String?,
    val products: List<StoreProductInfoDisplay>?,
) : Parcelable {

    class Creator : Parcelable.Creator<RecommendationConceptCart> {
        /**
         * A null title or description read from the parcel throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): RecommendationConceptCart {
            return RecommendationConceptCart(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                coverPhotoUrl = parcel.readString(),
                // A 0 marker means the list was null; otherwise the size follows, then the items
                products = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<StoreProductInfoDisplay>(size)
                    repeat(size) {
                        list.add(StoreProductInfoDisplay.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<RecommendationConceptCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationConceptCart> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(description)
            writeString(coverPhotoUrl)
            // Copying the property into a local lets the null check smart-cast it to a non-null
            // list.
            val products = products
            if (products == null) {
                writeInt(0)
            } else {
                // For example, two products write 1, then 2, then each product's own fields in
                // turn.
                writeInt(1)
                writeInt(products.size)
                for (product in products) {
                    product.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
