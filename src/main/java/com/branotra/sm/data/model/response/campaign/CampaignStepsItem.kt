/*
 * Carries one step of a campaign and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel emits the ten fields in a fixed order, and Creator reads them
 * back in exactly that order. Adding, removing or reordering a field therefore means changing both
 * together.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable

data class CampaignStepsItem(
	val endDate: String = "",
	val imageUrl: String = "",
	val discount: Int = 0,
	val description: String = "",
	val discountType: String = "",
	val completed: Boolean = false,
	val title: String = "",
	val priority: Int = 0,
	val externalCampaignNo: Int = 0,
	val stepStatusLabel: String = "",
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(endDate)
		dest.writeString(imageUrl)
		dest.writeInt(discount)
		dest.writeString(description)
		dest.writeString(discountType)
		// The Boolean travels as an Int: true is written as 1 and read back as true, because any
		// nonzero value maps to true.
		dest.writeInt(if (completed) 1 else 0)
		dest.writeString(title)
		dest.writeInt(priority)
		dest.writeInt(externalCampaignNo)
		dest.writeString(stepStatusLabel)
	}

	class Creator : Parcelable.Creator<CampaignStepsItem> {
		/**
		 * Every string field is non-null, so each readString here meets a string that
		 * writeToParcel wrote, and the !! holds for parcels produced by this class.
		 */
		override fun createFromParcel(parcel: Parcel) = CampaignStepsItem(
			endDate = parcel.readString()!!,
			imageUrl = parcel.readString()!!,
			discount = parcel.readInt(),
			description = parcel.readString()!!,
			discountType = parcel.readString()!!,
			completed = parcel.readInt() != 0,
			title = parcel.readString()!!,
			priority = parcel.readInt(),
			externalCampaignNo = parcel.readInt(),
			stepStatusLabel = parcel.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<CampaignStepsItem>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CampaignStepsItem> = Creator()
	}
}
