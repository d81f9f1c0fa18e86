/*
 * Holds a company type, display text, a priority and optional call-to-action strings, and
 * implements Parcelable by hand so the object can be passed through a Parcel. writeToParcel writes
 * the seven fields in declaration order, and the Parcel constructor must read them back in exactly
 * that order. A Parcel is read sequentially, so reordering either side shifts every later field.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.branotra.sm.data.CompanyStore

data class SearchAreaPromotesResponse(
    val company: CompanyStore.CompanyType,
    val identifier: String?,
    val text: String,
    val priority: Int,
    val callToActionName: String?,
    val callToActionType: String?,
    val callToActionUrl: String?
) : Parcelable {
    /**
     * Fails with a null-pointer exception if company or text was written as null, and valueOf
     * throws if the stored name matches no CompanyType constant.
     */
    constructor(parcel: Parcel) : this(
        CompanyStore.CompanyType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name and rebuilt through valueOf.
        parcel.writeString(company.name)
        parcel.writeString(identifier)
        parcel.writeString(text)
        parcel.writeInt(priority)
        parcel.writeString(callToActionName)
        parcel.writeString(callToActionType)
        parcel.writeString(callToActionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchAreaPromotesResponse> {
        override fun createFromParcel(parcel: Parcel): SearchAreaPromotesResponse {
            return SearchAreaPromotesResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchAreaPromotesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
