package com.branotra.sm.data.food.placeholders

import android.os.Parcel
import android.os.Parcelable

/**
 * Its parcel form is just the wrapped FoodPlaceholdersResponse, with no header of its own.
 */
data class RecommendationInfoResponse(
    val placeholderSearchResult: FoodPlaceholdersResponse,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        FoodPlaceholdersResponse.CREATOR.createFromParcel(parcel),
    )

    /**Describe the kinds of special objects contained in this
     * Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written because the field is non-null, and the constructor reads it
        // unconditionally.
        placeholderSearchResult.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<RecommendationInfoResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendationInfoResponse {
            return RecommendationInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationInfoResponse?> {
            return arrayOfNulls(size)
        }
    }


}
