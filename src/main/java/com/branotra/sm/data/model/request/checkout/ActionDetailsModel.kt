/*
 * Carries an action's optional title, description and message list, and implements Parcelable by
 * hand. writeToParcel writes the three fields in a fixed order and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcel
import android.os.Parcelable

data class ActionDetailsModel(
    val actionTitle: String?,
    val actionDescription: String?,
    val actionMessages: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionDetailsModel> {
            // Reads title, description, then messages, mirroring writeToParcel; a null string or
            // list written there comes back as null.
            override fun createFromParcel(parcel: Parcel) =
                ActionDetailsModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )

            override fun newArray(size: Int): Array<ActionDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionTitle)
        parcel.writeString(actionDescription)
        parcel.writeStringList(actionMessages)
    }
}
