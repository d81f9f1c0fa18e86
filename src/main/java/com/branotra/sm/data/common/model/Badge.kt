/*
 * Holds a badge's text, icon URL and color, all nullable, and carries them through a Parcel with
 * hand-written write and read methods.
 */
package com.branotra.sm.data.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class Badge(
    val text: String?,
    val iconUrl: String?,
    val color: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the three strings in the same order createFromParcel reads them, so changing either
     * order alone would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(iconUrl)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }
}
