/*
 * Street model whose parcel form is a null flag, an optional long districtId and a nullable type
 * string, decoded in the same order.
 */
package com.branotra.sm.data.model.response.location

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.DistrictBase

data class Street(
    val districtId: Long? = null,
    val type: String? = null
) : DistrictBase(), Parcelable {

    // A leading 0/1 flag marks whether districtId follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (districtId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(districtId)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Street> {
        override fun createFromParcel(parcel: Parcel): Street {
            return Street(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Street?> {
            return arrayOfNulls(size)
        }
    }
}
