/*
 * Holds the location card's icon drawable ids, defaulting to a map marker and a motorcycle, plus
 * an optional selected address.
 */
package com.branotra.sm.ui.food

import app.resources.DrawableIds
import com.branotra.sm.data.model.response.location.Address

data class LocationCardStateViewEntity(
    val deliveryTypeImageView: Int = DrawableIds.ic_map_marker,
    val etaImageView: Int = DrawableIds.ic_motorcycle,
    val selectedAddress: Address?
)
