/*
 * Response body wrapping a plain list of Long values under data.
 */
package com.branotra.sm.data.model.response.pickupstore

data class FavoriteStoresResponse(
    val data: List<Long>,
)
