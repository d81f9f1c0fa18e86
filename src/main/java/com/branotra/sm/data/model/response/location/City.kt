/*
 * Parcelable City subtype of DistrictBase whose parcel form is a single int marker, which is read
 * back and discarded when a new empty City is built.
 */
package com.branotra.sm.data.model.response.location

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.DistrictBase

class City : DistrictBase(), Parcelable {

    // A City carries no own fields; only a presence marker is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return City()
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
