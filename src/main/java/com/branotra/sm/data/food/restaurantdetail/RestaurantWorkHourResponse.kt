/*
 * Serializable response carrying a single boolean work-hours status flag.
 */
package com.branotra.sm.data.food.restaurantdetail

import java.io.Serializable

data class RestaurantWorkHourResponse(
    val workHoursStatus: Boolean
) : Serializable
