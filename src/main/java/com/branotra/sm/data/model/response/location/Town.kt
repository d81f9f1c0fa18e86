/*
 * Town model tied to a parent cityId, parcelled as one long and also Java-serializable.
 */
package com.branotra.sm.data.model.response.location

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.DistrictBase
import java.io.Serializable

data class Town(
    var cityId: Long
) : DistrictBase(), Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Town> {
        override fun createFromParcel(parcel: Parcel): Town {
            // Reads the single long written by writeToParcel; a parcel positioned elsewhere would
            // yield a wrong cityId.
            return Town(parcel.readLong())
        }

        override fun newArray(size: Int): Array<Town?> {
            return arrayOfNulls(size)
        }
    }
}
