/*
 * Carries a discount status, banner URLs, a count-down widget and a list of nearby restaurants
 * between Android components as a Parcelable. Each nullable field is written as an int flag, 0 for
 * null and 1 for present, followed by its data. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor.
 */
package com.branotra.sm.data.stardiscount.model

import android.os.Parcel
import android.os.Parcelable
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import kotlinx.parcelize.parcelableCreator

data class StarDiscountResponse(
	val status: Status?,
	val bannerUrls: BannerUrls?,
	val countDownWidget: CountDownWidget?,
	val stores: List<NearbyRestaurants>?,
) : Parcelable {
	/**
	 * Reads each int flag and then the field's data, turning a 0 flag into null. Stores come as a
	 * count followed by that many restaurants, so two stores read as 1, 2, store, store.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { if (it == 0) null else Status.valueOf(parcel.readString()!!) },
		parcel.readInt().let { if (it == 0) null else BannerUrls.CREATOR.createFromParcel(parcel) },
		parcel.readInt().let { if (it == 0) null else CountDownWidget.CREATOR.createFromParcel(parcel) },
		parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcelableCreator<NearbyRestaurants>().createFromParcel(parcel) } }) {
	}

	/**
	 * The response as a StarDiscountInfo: its status and the count-down's remaining seconds. No
	 * progress bar comes with this response. (GUESS: another version carried `info` directly.)
	 */
	val info: StarDiscountInfo?
		get() = if (status == null && countDownWidget == null) null
		else StarDiscountInfo(status, countDownWidget?.countDownInSecond, null)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.run {
			// Status travels as its constant name, which the constructor turns back into a
			// constant with valueOf.
			status.run { if (this == null) writeInt(0) else { writeInt(1); writeString(name) } }
			bannerUrls.run { if (this == null) writeInt(0) else { writeInt(1); writeToParcel(parcel, flags) } }
			countDownWidget.run { if (this == null) writeInt(0) else { writeInt(1); writeToParcel(parcel, flags) } }
			// Presence flag, then size, then each store
			stores.run { if (this == null) writeInt(0) else { writeInt(1); writeInt(size); forEach { it.writeToParcel(parcel, flags) } } }
		}
	}

	/**
	 * Android looks up this Creator to unparcel the class. newArray returns an array of nulls.
	 */
	companion object CREATOR : Parcelable.Creator<StarDiscountResponse> {
		override fun createFromParcel(parcel: Parcel): StarDiscountResponse {
			return StarDiscountResponse(parcel)
		}

		override fun newArray(size: Int): Array<StarDiscountResponse?> {
			return arrayOfNulls(size)
		}
	}

}
