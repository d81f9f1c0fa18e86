/*
 * Pairs one cart item with a flag; tracking details default to null and can be set later.
 */
package com.branotra.sm.data.food.foodmenu

import com.branotra.sm.data.model.TrackingDetails

data class SingleFoodToCartRequest(
        val item: FoodCartItemRequest,
        val onCartDetails: Boolean,
        var trackingDetails: TrackingDetails? = null
)
