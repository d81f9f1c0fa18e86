/*
 * Carries one order line's quantities, prices, units, ids and timestamps, and makes it Parcelable.
 * writeToParcel emits the fields in declaration order, and Creator.createFromParcel reads them
 * back by position in the same order. Any added, removed or reordered field must therefore change
 * both methods together.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcel
import android.os.Parcelable

data class OrderItem(
    val amount: Int,
    val basePrice: Int,
    val baseUnit: String,
    val createdAt: String,
    val deliveredAmount: Int,
    val giftAmount: Int,
    val id: Long,
    val invoicedAmount: Int,
    val lastUpdatedAt: String,
    val lineId: Long,
    val loyaltyPrice: Int,
    val productId: Long,
    val regularPrice: Int,
    val salePrice: Int,
    val storeId: Long,
    val unit: String,
    val unitAmount: Int,
    val note: String? = null,
    val parentProductId: Long? = null
) : Parcelable {

    /**
     * Values carry no tags, so the reader depends only on this sequence and on each field's width,
     * Int or Long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(basePrice)
        parcel.writeString(baseUnit)
        parcel.writeString(createdAt)
        parcel.writeInt(deliveredAmount)
        parcel.writeInt(giftAmount)
        parcel.writeLong(id)
        parcel.writeInt(invoicedAmount)
        parcel.writeString(lastUpdatedAt)
        parcel.writeLong(lineId)
        parcel.writeInt(loyaltyPrice)
        parcel.writeLong(productId)
        parcel.writeInt(regularPrice)
        parcel.writeInt(salePrice)
        parcel.writeLong(storeId)
        parcel.writeString(unit)
        parcel.writeInt(unitAmount)
        // writeString accepts null and readString returns it as null, so note needs no presence
        // flag.
        parcel.writeString(note)
        // The nullable Long gets a presence marker. Null writes only 0, while 42 writes 1 and then
        // 42, and the reader checks the marker before it reads a Long.
        if (parentProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentProductId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // Arguments are positional, so swapping two reads of the same type would compile and
            // silently exchange the values.
            return OrderItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }
}
