/*
 * Carries a list of StoreCard entries plus a display limit and flattens both into an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order: the
 * list size, each card, then the limit.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcel
import android.os.Parcelable

data class StoreCardListResponse(
    var pickUpPoints: List<StoreCard> = arrayListOf(),
    var pickupPointDisplayLimit: Int = 20
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCardListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<StoreCardListResponse> {
        override fun createFromParcel(parcel: Parcel): StoreCardListResponse {
            // List is stored as its size followed by the items
            val size = parcel.readInt()
            val pickUpPoints = ArrayList<StoreCard>(size)
            // An empty list is written as size 0, so this loop runs zero times and the next int
            // read is the limit.
            for (i in 0 until size) {
                pickUpPoints.add(StoreCard.CREATOR.createFromParcel(parcel))
            }
            return StoreCardListResponse(
                pickUpPoints,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoreCardListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pickUpPoints.size)
        for (pickUpPoint in pickUpPoints) {
            pickUpPoint.writeToParcel(parcel, flags)
        }
        // The limit is written after the cards, so it is read only once every card has been
        // consumed.
        parcel.writeInt(pickupPointDisplayLimit)
    }

    override fun describeContents(): Int {
        return 0
    }
}
