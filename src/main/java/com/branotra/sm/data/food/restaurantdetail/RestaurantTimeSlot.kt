/*
 * Pairs one day with its time-slot text, both kept as plain strings.
 */
package com.branotra.sm.data.food.restaurantdetail

data class RestaurantTimeSlot(
    val day: String,
    val timeSlot: String
)
