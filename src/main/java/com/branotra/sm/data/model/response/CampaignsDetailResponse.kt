/*
 * Makes campaign detail data Parcelable so it can be passed between Android components. The Parcel
 * constructor reads the four fields in the same order writeToParcel writes them.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class CampaignsDetailResponse(
    val details: String?,
    val callToActionUrl: String?,
    val hasCode: Boolean,
    val code: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        details = parcel.readString(),
        callToActionUrl = parcel.readString(),
        hasCode = parcel.readInt() != 0,
        code = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(callToActionUrl)
        // Parcel has no boolean writer used here, so hasCode is stored as 1 or 0.
        parcel.writeInt(if (hasCode) 1 else 0)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignsDetailResponse> = object : Parcelable.Creator<CampaignsDetailResponse> {
            override fun createFromParcel(parcel: Parcel): CampaignsDetailResponse = CampaignsDetailResponse(parcel)
            override fun newArray(size: Int): Array<CampaignsDetailResponse?> = arrayOfNulls(size)
        }
    }
}
