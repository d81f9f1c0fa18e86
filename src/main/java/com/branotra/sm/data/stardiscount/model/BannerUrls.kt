/*
 * Holds two banner URL strings, read from JSON under the keys in the annotations, and passes them
 * between Android components as a Parcelable; the creator rebuilds an instance by reading both
 * strings in the order writeToParcel wrote them.
 */
package com.branotra.sm.data.stardiscount.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class BannerUrls(
    @JsonKey("STAR_DISCOUNT_HOME_HD")
    val starDiscountHomeHd: String?,
    @JsonKey("STAR_DISCOUNT_HOME")
    val starDiscountHome: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerUrls> = object : Parcelable.Creator<BannerUrls> {
            override fun createFromParcel(parcel: Parcel): BannerUrls = BannerUrls(parcel)
            override fun newArray(size: Int): Array<BannerUrls?> = arrayOfNulls(size)
        }
    }

    // JSON: { "STAR_DISCOUNT_HOME_HD": "...", "STAR_DISCOUNT_HOME": "..." }
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A parcel has no field names, so this write order must match the private constructor's reads;
     * either value may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(starDiscountHomeHd)
        parcel.writeString(starDiscountHome)
    }

    override fun describeContents(): Int = 0
}
