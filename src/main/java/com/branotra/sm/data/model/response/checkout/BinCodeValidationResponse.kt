/*
 * Holds the boolean read from the JSON field "valid" and parcels it as a single int, 1 for true
 * and 0 for false.
 */
package com.branotra.sm.data.model.response.checkout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class BinCodeValidationResponse(
    @b_2("valid")
    val isValid: Boolean = false,

    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BinCodeValidationResponse> {
        override fun createFromParcel(parcel: Parcel): BinCodeValidationResponse {
            // Any nonzero int reads back as true, so this read must stay paired with the one int
            // written in writeToParcel.
            return BinCodeValidationResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BinCodeValidationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


}
