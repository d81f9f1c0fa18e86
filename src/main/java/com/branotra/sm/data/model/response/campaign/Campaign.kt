/*
 * Holds one campaign offer and presents it through BaseCampaign's title, description, imageUrl and
 * linkType, which read and write offerName, offerDesc, imageLink2 and productType directly. It can
 * be sent in a Parcel: writeToParcel writes each field in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both together. productType travels as a 0/1 presence flag plus
 * its enum name, and progress as a Serializable.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Campaign(
    var offerName: String? = null,
    var offerDesc: String? = null,
    var offerNo: Int = 0,
    var promoNo: Int = 0,
    var imageLink: String? = null,
    var imageLink2: String? = null,
    var type: String = "",
    var discount: String? = null,
    var discountType: String? = null,
    val showDiscountType: String? = null,
    var endDate: String? = null,
    var optinFlag: Int = 0,
    var likeStatus: Int = 0,
    var promotionUsed: Int = 0,
    var promoGroup: Int = 0,
    var productType: CampaignLinkType? = null,
    var progress: Progress? = null
) : BaseCampaign(),
    Parcelable {
    override var title: String?
        get() = offerName
        set(value) {
            offerName = value
        }
    override var description: String?
        get() = offerDesc
        set(value) {
            offerDesc = value
        }
    /**
     * Maps to imageLink2, not imageLink, so the shared image comes from the second link.
     */
    override var imageUrl: String?
        get() = imageLink2
        set(value) {
            imageLink2 = value
        }
    override var linkType: CampaignLinkType?
        get() = productType
        set(value) {
            productType = value
        }

    class Creator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            // Each read fills the constructor parameter at the same position, so any mismatch with
            // writeToParcel's order shifts every later value.
            return Campaign(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CampaignLinkType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Progress?
            )
        }

        /**
         * Returns an array of the requested size whose entries all start as null.
         */
        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(offerName)
            writeString(offerDesc)
            writeInt(offerNo)
            writeInt(promoNo)
            writeString(imageLink)
            writeString(imageLink2)
            writeString(type)
            writeString(discount)
            writeString(discountType)
            writeString(showDiscountType)
            writeString(endDate)
            writeInt(optinFlag)
            writeInt(likeStatus)
            writeInt(promotionUsed)
            writeInt(promoGroup)
            // Presence flag followed by the enum name
            if (productType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(productType!!.name)
            }
            // A null progress is allowed here and comes back as null through the cast to
            // Progress?.
            writeSerializable(progress)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
