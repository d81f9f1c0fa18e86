package com.branotra.sm.ui.map

import android.os.Parcelable
import com.branotra.sm.data.model.response.location.Address
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it fits in a Bundle. Most flags default to true, so callers must pass false for
 * the ones that don't apply.
 */
@Parcelize data class MapFragmentArgs(

	val isEdit: Boolean = true,

	val address: Address? = null,

	val isSaveRegion: Boolean = true,

	val isFromCart: Boolean = true,

	val isFromLocationVerify: Boolean = true,

	val fromDeliveryPreferencesDialogScreen: Boolean = false,

	val isFromProfile: Boolean = false,

	val isFromServiceSelection: Boolean = true,

	val isFromBanner: Boolean = false,

	val isFromDeeplink: Boolean = false

) : Parcelable {
	// Set when the screen must not publish the first retrieved location as its result; not parcelled.
	@IgnoredOnParcel @JvmField var skipCurrentLocation: Boolean = false
	// Set when the map should wear the current company's theme (GoogleMapFragment); not parcelled.
	@IgnoredOnParcel @JvmField var applyCompanyTheme: Boolean = false
}
