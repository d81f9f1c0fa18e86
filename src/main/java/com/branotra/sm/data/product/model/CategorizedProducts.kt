/*
 * Makes a category and its products Parcelable so they can be passed between Android components.
 * The parcel holds the category, then the product count, then each product, all serialized.
 */
package com.branotra.sm.data.product.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.CategoryInfo

@Keep
data class CategorizedProducts(val category: CategoryInfo, val products: List<ProductModel>) :
    Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator below must read fields in exactly this order: category, count, then products.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(category)
        // The product count precedes the items so the creator knows how many to read
        dest.writeInt(products.size)
        for (item in products) {
            dest.writeSerializable(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategorizedProducts> {
            override fun newArray(size: Int) = arrayOfNulls<CategorizedProducts>(size)

            override fun createFromParcel(parcel: Parcel): CategorizedProducts {
                // The as casts throw if the parcel holds a different type or a null where a value
                // is expected.
                val category = parcel.readSerializable() as CategoryInfo
                val productSize = parcel.readInt()
                val products = mutableListOf<ProductModel>()
                // A count of 0 runs nothing and yields an empty product list.
                repeat(productSize) {
                    products.add(parcel.readSerializable() as ProductModel)
                }
                return CategorizedProducts(category, products)
            }
        }
    }
}
