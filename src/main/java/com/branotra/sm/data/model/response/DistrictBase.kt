package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable

open class DistrictBase(
    val id: Long = 0L,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null
) : Parcelable {
    /**
     * The name: the address form's city, town and district lists show these objects as text. Final, so
     * the data subclasses (Town, District) keep it.
     */
    final override fun toString(): String = name.orEmpty()

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)

        // Nullable doubles are written as a presence flag followed by the value
        if (latitude == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeDouble(latitude)
        }

        if (longitude == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeDouble(longitude)
        }

        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DistrictBase> {
        /**
         * Reads must match writeToParcel's order: id, latitude flag and value, longitude flag and
         * value, then name. This always builds a plain DistrictBase, even for subclass instances.
         */
        override fun createFromParcel(parcel: Parcel): DistrictBase {
            return DistrictBase(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DistrictBase?> {
            return arrayOfNulls(size)
        }

    }
}
