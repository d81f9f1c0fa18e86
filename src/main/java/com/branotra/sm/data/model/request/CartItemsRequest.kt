/*
 * Bundles a list of cart lines with options for discounts and delivery fees; by default the list
 * is empty, every flag is false and tracking is null.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.TrackingDetails

data class CartItemsRequest(
    var items: List<CartItemRequest> = emptyList(),
    var applyCrmDiscounts: Boolean = false,
    var applySpecialDiscounts: Boolean = false,
    var isIncludeDeliveryFee: Boolean = false,
    var trackingDetails: TrackingDetails? = null
)
