/*
 * Holds a campaign's progress summary together with its list of steps and parcels the whole tree
 * in one pass. writeToParcel writes strings directly, guards the list and both counts with
 * presence flags, and hands each step to CampaignStepsItem.writeToParcel. Creator mirrors that
 * sequence and rebuilds steps with CampaignStepsItem.CREATOR. Because the reader consumes the
 * parcel strictly in sequence, any mismatch in field order or flag handling shifts every later
 * read.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable

data class EcoSystemCampaign(
    val stepProgressLabel: String? = "",
    val campaignSteps: List<CampaignStepsItem>? = emptyList(),
    val description: String? = "",
    val totalDiscount: String? = "",
    val remainingStepCount: Int? = 0,
    val completedStepCount: Int? = 0,
    val title: String? = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable strings need no flag, since writeString accepts null and readString returns
        // it.
        dest.writeString(stepProgressLabel)
        // presence flag, then size and items
        if (campaignSteps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignSteps.size)
            for (item in campaignSteps) {
                // Items are written inline without their own markers, so for two steps the parcel
                // holds 1, then 2, then twenty consecutive field values.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(description)
        dest.writeString(totalDiscount)
        if (remainingStepCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingStepCount)
        }
        if (completedStepCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(completedStepCount)
        }
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<EcoSystemCampaign> {
        override fun createFromParcel(parcel: Parcel): EcoSystemCampaign {
            return EcoSystemCampaign(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here bounds the loop, and each step consumes exactly the ten
                    // values its writer produced before the next field begins.
                    val size = parcel.readInt()
                    val list = ArrayList<CampaignStepsItem>(size)
                    repeat(size) {
                        list.add(CampaignStepsItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EcoSystemCampaign>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcoSystemCampaign> = Creator()
    }
}
