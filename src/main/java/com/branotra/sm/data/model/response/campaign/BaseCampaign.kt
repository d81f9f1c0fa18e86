/*
 * Campaign display data that Android components can pass to each other as a Parcelable.
 * writeToParcel writes eight fields, and CREATOR.createFromParcel must read them back in the same
 * order. An int flag goes before linkType and before discountTypeId, so each can be restored as
 * null. Subclasses may override the open properties.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

open class BaseCampaign(
    open var title: String? = null,
    open var description: String? = null,
    open var imageUrl: String? = null,
    open var linkType: CampaignLinkType? = null,
    open var prettyName: String? = null,
    open var discountTypeId: Long? = 1L,
    var spannedDescription: Spanned? = null,
    var callToActionUrl: String? = null
) : Parcelable {
    companion object {
        /**
         * This value differs from the constructor's default discountTypeId of 1L.
         */
        const val SPECIAL_DISCOUNT_TYPE_ID = 2L

        @JvmField
        val CREATOR: Parcelable.Creator<BaseCampaign> = object : Parcelable.Creator<BaseCampaign> {
            // Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields null,
            // and any other flag means the enum name or long that follows is read.
            override fun createFromParcel(parcel: Parcel) = BaseCampaign(
                title = parcel.readString(),
                description = parcel.readString(),
                imageUrl = parcel.readString(),
                linkType = if (parcel.readInt() == 0) null else CampaignLinkType.valueOf(parcel.readString()!!),
                prettyName = parcel.readString(),
                discountTypeId = if (parcel.readInt() != 0) parcel.readLong() else null,
                spannedDescription = parcel.readValue(BaseCampaign::class.java.classLoader) as Spanned?,
                callToActionUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<BaseCampaign?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(description)
            writeString(imageUrl)
            // The name is stored after a 1 flag so createFromParcel can rebuild the enum with
            // valueOf.
            if (linkType == null) writeInt(0) else {
                writeInt(1)
                writeString(linkType?.name)
            }
            writeString(prettyName)
            if (discountTypeId == null) writeInt(0) else {
                writeInt(1)
                writeLong(discountTypeId!!)
            }
            // writeValue writes a type tag first, and readValue relies on it on the reading side.
            writeValue(spannedDescription)
            writeString(callToActionUrl)
        }
    }
}
