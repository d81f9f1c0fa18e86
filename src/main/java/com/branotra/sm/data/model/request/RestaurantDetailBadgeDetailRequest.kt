/*
 * Groups an id, a campaign type and delivery provider names in one request.
 */
package com.branotra.sm.data.model.request

data class RestaurantDetailBadgeDetailRequest (
    val id: Long,
    val campaignType: String,
    val deliveryProviders: List<String>
)
