/*
 * Title and value pair where either may be absent.
 */
package com.branotra.sm.data.food.restaurantdetail

data class RestaurantLegalResponse(
    val title: String?,
    val value: String?,
)
