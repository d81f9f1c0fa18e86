/*
 * Pairs an item count with a revenue total for a cart.
 */
package com.branotra.sm.data.food.cart

data class CartCountRevenueInfo(
    val count: Int,
    val revenue: Int
)
