package com.branotra.sm.data.food.placeholders

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.model.response.food.EventMetadata
import kotlinx.parcelize.parcelableCreator

data class FoodPlaceholdersResponse(
    val callToActionName: String,
    val callToActionUrl: String,
    val storeInfos: List<StoreInfos>,
    val title: String,
    val iconUrl: String?,
    val eventMetadata: EventMetadata?,
    val pageCount: Int,
    val hitCount: Int,

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so both sides must change
     * together. Non-null strings use !!, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<StoreInfos>().apply {
            // The list is a count followed by that many StoreInfos; a count of 0 gives an empty
            // list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<StoreInfos>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<EventMetadata>().createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt()
    )

    /**Describe the kinds of special objects contained in this
     * Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    override fun describeContents(): Int {
        // Only strings, ints and nested parcelables are written, with no file descriptors.
        return 0
    }

    /**Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callToActionName)
        dest.writeString(callToActionUrl)
        dest.writeInt(storeInfos.size)
        storeInfos.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(title)
        dest.writeString(iconUrl)
        // An int flag precedes eventMetadata: 0 means null, 1 means the object follows.
        when (eventMetadata) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                eventMetadata.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(pageCount)
        dest.writeInt(hitCount)
    }

    companion object CREATOR : Parcelable.Creator<FoodPlaceholdersResponse> {
        override fun createFromParcel(parcel: Parcel): FoodPlaceholdersResponse {
            return FoodPlaceholdersResponse(parcel)
        }

        override fun newArray(size: Int): Array<FoodPlaceholdersResponse?> {
            return arrayOfNulls(size)
        }
    }


}
