/*
 * Insurance product details made Parcelable by hand: writeToParcel writes the eight fields in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.branotra.sm.data.model.response.product

import android.os.Parcel
import android.os.Parcelable

data class InsuranceProductDetails(
    val brandId: Long,
    val brandName: String,
    val description: String,
    val name: String,
    val primaryPrice: Int,
    val productId: Long,
    val storeId: Long,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel exactly; swapping two writes of the same type would
     * swap their values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(brandId)
        parcel.writeString(brandName)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeInt(primaryPrice)
        parcel.writeLong(productId)
        parcel.writeLong(storeId)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<InsuranceProductDetails> {
        /**
         * Each string read is asserted non-null with !!, so a parcel holding a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): InsuranceProductDetails =
            InsuranceProductDetails(
                brandId = parcel.readLong(),
                brandName = parcel.readString()!!,
                description = parcel.readString()!!,
                name = parcel.readString()!!,
                primaryPrice = parcel.readInt(),
                productId = parcel.readLong(),
                storeId = parcel.readLong(),
                title = parcel.readString()!!
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<InsuranceProductDetails?> = arrayOfNulls(size)
    }
}
