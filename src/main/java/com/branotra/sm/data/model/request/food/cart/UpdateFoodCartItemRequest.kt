/*
 * Wraps a required cart item with an optional coupon id and tracking details, which default to
 * null so callers may leave them out.
 */
package com.branotra.sm.data.model.request.food.cart

import com.branotra.sm.data.food.foodmenu.FoodCartItemRequest
import com.branotra.sm.data.model.TrackingDetails

data class UpdateFoodCartItemRequest(
    val cartItem: FoodCartItemRequest,
    val couponId: Long? = null,
    val trackingDetails: TrackingDetails? = null,
)
