/*
 * Wraps one optional message string and parcels it by hand: writeToParcel writes the single field
 * and createFromParcel reads it back into the constructor.
 */
package com.branotra.sm.data.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class InstantDeliveryInfoMessages(
    var weightThresholdInfoMessage: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InstantDeliveryInfoMessages> {
        override fun createFromParcel(parcel: Parcel): InstantDeliveryInfoMessages {
            // A null message written by writeString comes back as null here, so an unset value
            // survives the round trip.
            return InstantDeliveryInfoMessages(parcel.readString())
        }

        override fun newArray(size: Int): Array<InstantDeliveryInfoMessages?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weightThresholdInfoMessage)
    }

    override fun describeContents(): Int = 0
}
