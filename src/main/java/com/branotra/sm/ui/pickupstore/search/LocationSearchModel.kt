/*
 * Parcelable search result holding an optional query text and the chosen coordinates.
 */
package com.branotra.sm.ui.pickupstore.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSearchModel(
    val query: String?,
    val latitude: Double,
    val longitude: Double,
) : Parcelable
