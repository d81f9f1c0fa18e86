/*
 * Describes the special-discount campaign and carries it through Android Parcels. The secondary
 * constructor builds the standard instance from a string resource title and a remote config
 * description, with discount type id 2. writeToParcel and createFromParcel must keep the same
 * order: title, description, link type, then discount type id. Each of the last two is preceded by
 * an int flag, 1 when present and 0 when null.
 */
package com.branotra.sm.data.model.response.campaign

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.company.RemoteConfig
import app.resources.StringResources

class SpecialDiscountCampaign(
    override var title: String? = null,
    override var description: String? = null,
    override var linkType: CampaignLinkType? = CampaignLinkType.SPECIAL_DISCOUNT,
    override var discountTypeId: Long? = 2
) : BaseCampaign(), Parcelable {

    constructor(context: Context) : this(
        title = context.resources.getString(StringResources.gor_inan),
        // Falls back to an empty description when the remote value is missing
        description = (RemoteConfig.configMap as Map<*, *>)["specialDiscountInfo"] as String?
            ?: "",
        linkType = CampaignLinkType.SPECIAL_DISCOUNT,
        discountTypeId = 2
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Writes the enum by name so createFromParcel can restore it with valueOf;
        // SPECIAL_DISCOUNT becomes flag 1 followed by that string.
        linkType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        // Uses the same presence flag as the link type, so a null id reads back as null rather
        // than 0.
        discountTypeId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialDiscountCampaign> {
        override fun createFromParcel(parcel: Parcel): SpecialDiscountCampaign {
            return SpecialDiscountCampaign(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Runs only after a nonzero flag, so the name string is read only when one was
                    // written.
                    CampaignLinkType.valueOf(
                        parcel.readString()!!
                    )
                },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<SpecialDiscountCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
