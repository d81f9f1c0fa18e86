/*
 * District model carrying townId and zipCode, parcelled as a long then an int, and also
 * Java-serializable.
 */
package com.branotra.sm.data.model.response.location

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.DistrictBase
import java.io.Serializable

data class District(
    var townId: Long,
    var zipCode: Int
) : DistrictBase(), Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(townId)
        parcel.writeInt(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            // Kotlin evaluates arguments left to right, so readLong then readInt mirror the write
            // order exactly.
            return District(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }
}
