/*
 * Wraps an optional coupon count and parcels it with a presence flag so that null survives the
 * round trip.
 */
package com.branotra.sm.data.model.response.campaign

import android.os.Parcel
import android.os.Parcelable

data class CouponsCountResponse(
	val count: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// presence flag first, then the value
		if (count == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(count)
		}
	}

	class Creator : Parcelable.Creator<CouponsCountResponse> {
		override fun createFromParcel(parcel: Parcel) =
			CouponsCountResponse(if (parcel.readInt() == 0) null else parcel.readInt())

		override fun newArray(size: Int) = arrayOfNulls<CouponsCountResponse?>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CouponsCountResponse> = Creator()
	}
}
