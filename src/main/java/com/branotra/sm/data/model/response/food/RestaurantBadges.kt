/*
 * Holds one restaurant badge's display data and lets Android pass it through a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in exactly that
 * order. Adding, removing or reordering a field therefore means changing both sides together. The
 * nullable enum and Boolean fields are each preceded by a 0/1 presence marker.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcel
import android.os.Parcelable

data class RestaurantBadges(
    val id: Long = NO_ID,
    val name: String?,
    val color: String,
    val badgeType: BadgeType?,
    val iconUrl: String?,
    val title: String?,
    val partnership: Boolean?,
    val type: String?,
    val strategy: String?,
    val amount: String?,
    val description: String?,
    val backgroundColor: String?,
    /** Where an XSELL badge leads when tapped (null for other badges). */
    val deeplinkUrl: String? = null,
):Parcelable {
    companion object {
        /**
         * Default id for a badge built without one, so such a badge carries 0.
         */
        private const val NO_ID = 0L

        @JvmField
        val CREATOR = object : Parcelable.Creator<RestaurantBadges> {
            override fun createFromParcel(parcel: Parcel): RestaurantBadges {
                return RestaurantBadges(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    color = parcel.readString()!!,
                    badgeType = if (parcel.readInt() == 0) null else BadgeType.valueOf(parcel.readString()!!),
                    iconUrl = parcel.readString(),
                    title = parcel.readString(),
                    partnership = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    type = parcel.readString(),
                    strategy = parcel.readString(),
                    amount = parcel.readString(),
                    description = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    deeplinkUrl = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RestaurantBadges?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(color)
        if (badgeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(badgeType.name)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(title)
        if (partnership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (partnership) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(strategy)
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(backgroundColor)
        parcel.writeString(deeplinkUrl)
    }
}
