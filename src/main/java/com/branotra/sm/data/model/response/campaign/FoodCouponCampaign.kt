/*
 * Represents a food-coupon campaign whose parcel carries only prettyName.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable

class FoodCouponCampaign(
	prettyName: String?
) : BaseCampaign(), Parcelable {

	override var prettyName = prettyName

	init {
		// linkType is not parcelled; this init block sets it again when Creator builds the object
		// from the parcel, so a restored instance still reports FOOD_COUPON.
		this.linkType = CampaignLinkType.FOOD_COUPON
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(prettyName)
	}

	class Creator : Parcelable.Creator<FoodCouponCampaign> {
		override fun createFromParcel(parcel: Parcel) = FoodCouponCampaign(parcel.readString())

		override fun newArray(size: Int) = arrayOfNulls<FoodCouponCampaign?>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FoodCouponCampaign> = Creator()
	}
}
