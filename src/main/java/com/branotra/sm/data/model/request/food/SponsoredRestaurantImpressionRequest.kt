/*
 * Groups several store ids with one required page name and an optional placeholder.
 */
package com.branotra.sm.data.model.request.food

data class SponsoredRestaurantImpressionRequest(
    val storeIds: List<Long>,
    val pageName: String,
    val placeholder: String?
)
