/*
 * A campaign of the instant-discount kind whose only parcelled state is prettyName.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable

class InstantDiscountCampaign(override var prettyName: String?) : BaseCampaign(), Parcelable {

    /**
     * Runs on every construction, including construction from a Parcel, so linkType never has to
     * be written to the Parcel.
     */
    init {
        this.linkType = CampaignLinkType.INSTANT_DISCOUNT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prettyName)
    }

    companion object CREATOR : Parcelable.Creator<InstantDiscountCampaign> {
        override fun createFromParcel(parcel: Parcel): InstantDiscountCampaign {
            return InstantDiscountCampaign(parcel.readString())
        }

        override fun newArray(size: Int): Array<InstantDiscountCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
