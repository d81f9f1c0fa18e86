package com.branotra.sm.data.model.response.pickupstore.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * Response class that represents the information of the additional information at the Store Detail.
 *
 * @property title a string field used for title of the information.
 * @property highlighted a boolean field for highlighting the field if needed.
 * @property icon icon of the information
 *
 */
data class WarehouseAttribute(
    val title: String? = null,
    val highlighted: Boolean? = null,
    val icon: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarehouseAttribute> = Creator()
    }

    class Creator : Parcelable.Creator<WarehouseAttribute> {
        override fun createFromParcel(parcel: Parcel): WarehouseAttribute {
            // Reads title, highlighted and icon in the order writeToParcel writes them. The second
            // int for highlighted is read only when the flag is non-zero.
            return WarehouseAttribute(
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WarehouseAttribute?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The nullable Boolean takes two ints between title and icon, a presence flag and then the
     * value. null writes 0, true writes 1, 1 and false writes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (highlighted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (highlighted) 1 else 0)
        }
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0
}
