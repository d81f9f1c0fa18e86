/*
 * Describes a banner shown to the user, with its image, call-to-action details, ad-unit
 * identifiers and the source it came from, and lets it travel as a Parcelable or through Java
 * serialization. Parceling is written by hand: writeToParcel puts every field into the Parcel in a
 * fixed order and CREATOR reads them back in exactly that order, so adding, removing or reordering
 * a property means changing both sides together. Only viewed can change after construction.
 */
package com.branotra.sm.data.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class Banner(
    val id: Long = 0,
    val companyId: Int = 0,
    val description: String? = null,
    val identifier: String = "",
    val actionCode: String? = null,
    val imageUrl: String? = null,
    val callToActionType: String? = null,
    val callToActionName: String? = null,
    val callToActionUrl: String? = null,
    val permanent: Boolean = false,
    val referrerEventId: Long = 0,
    var viewed: Boolean = false,
    val altText: String = "",
    val placeholder: String = "",
    val adUnitId: String = "",
    val customFormatId: String = "",
    val source: Source = Source.INTERNAL
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as ints of 1 or 0 and the source as its enum constant name, so the
     * Parcel holds only longs, ints and strings.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(id)
        dest.writeInt(companyId)
        dest.writeString(description)
        dest.writeString(identifier)
        dest.writeString(actionCode)
        dest.writeString(imageUrl)
        dest.writeString(callToActionType)
        dest.writeString(callToActionName)
        dest.writeString(callToActionUrl)
        dest.writeInt((if (permanent) 1 else 0))
        dest.writeLong(referrerEventId)
        dest.writeInt((if (viewed) 1 else 0))
        dest.writeString(altText)
        dest.writeString(placeholder)
        dest.writeString(adUnitId)
        dest.writeString(customFormatId)
        // Writing the name rather than the ordinal means the value read back depends on constant
        // names, not on their order in Source.
        dest.writeString(source.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> =
            object : Parcelable.Creator<Banner> {
                // Reads fields back in writeToParcel's order; the !! calls hold because those
                // strings were written from non-null properties, and any nonzero int becomes true.
                override fun createFromParcel(parcel: Parcel): Banner =
                    Banner(
                        id = parcel.readLong(),
                        companyId = parcel.readInt(),
                        description = parcel.readString(),
                        identifier = parcel.readString()!!,
                        actionCode = parcel.readString(),
                        imageUrl = parcel.readString(),
                        callToActionType = parcel.readString(),
                        callToActionName = parcel.readString(),
                        callToActionUrl = parcel.readString(),
                        permanent = parcel.readInt() != 0,
                        referrerEventId = parcel.readLong(),
                        viewed = parcel.readInt() != 0,
                        altText = parcel.readString()!!,
                        placeholder = parcel.readString()!!,
                        adUnitId = parcel.readString()!!,
                        customFormatId = parcel.readString()!!,
                        source = Source.valueOf(parcel.readString()!!)
                    )

                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
    }
}
