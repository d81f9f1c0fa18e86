/*
 * Carries the ids and flags for a menu or product selection, plus optional restaurant details,
 * between Android components by packing them into a Parcel. A Parcel holds no field names, so
 * writeToParcel and the Parcel constructor must use the same field order and encoding. The CREATOR
 * companion sends unparcelling to that constructor.
 */
package com.branotra.sm.data.serviceselection

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import kotlinx.parcelize.parcelableCreator

data class FoodMenuSearchModel(
    var menuId: Long?,
    var storeId: Long?,
    var productId: Long?,
    var ownerId: Long?,
    var isImageClick: Boolean,
    var restaurantInfo: GetRestaurantDetailResponse?,
    var fromSearch: Boolean
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: each nullable Long is an int flag where
     * 0 means null, so a menuId of 5 arrives as 1 then 5. Booleans arrive as ints, and any
     * non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<GetRestaurantDetailResponse>().createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val menuId = this.menuId
        if (menuId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(menuId)
        }
        val storeId = this.storeId
        if (storeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(storeId)
        }
        val productId = this.productId
        if (productId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        val ownerId = this.ownerId
        if (ownerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(ownerId)
        }
        parcel.writeInt(if (isImageClick) 1 else 0)
        // restaurantInfo uses the same flag scheme. Its own fields follow inline and are read back
        // through its parcelize creator.
        if (restaurantInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            restaurantInfo?.writeToParcel(parcel, flags)
        }
        // fromSearch is written last, so it must also stay the last value the constructor reads.
        parcel.writeInt(if (fromSearch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodMenuSearchModel> {
        override fun createFromParcel(parcel: Parcel): FoodMenuSearchModel {
            return FoodMenuSearchModel(parcel)
        }

        override fun newArray(size: Int): Array<FoodMenuSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
