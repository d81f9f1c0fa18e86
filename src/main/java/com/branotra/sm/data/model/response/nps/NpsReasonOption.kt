/*
 * Holds one selectable reason with its text, id and selection flag, and makes it Parcelable by
 * hand. writeToParcel writes the text, the id, then the flag as 1 or 0. CREATOR reads them back in
 * that order and treats any nonzero int as selected.
 */
package com.branotra.sm.data.model.response.nps

import android.os.Parcel
import android.os.Parcelable

data class NpsReasonOption(
    val reasonText: String,
    val optionId: Int,
    @Transient val isSelected: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(reasonText)
        writeInt(optionId)
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpsReasonOption> =
            object : Parcelable.Creator<NpsReasonOption> {
                // NpsQuestion calls this once per option, so the read order here must match
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): NpsReasonOption {
                    return NpsReasonOption(
                        reasonText = parcel.readString()!!,
                        optionId = parcel.readInt(),
                        isSelected = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<NpsReasonOption?> =
                    arrayOfNulls(size)
            }
    }
}
