/*
 * Fetches a store's time slots and publishes them to timeSlots.
 */
package com.branotra.sm.ui.food.restaurantinfo

internal suspend fun RestaurantInfoViewModel.loadTimeSlots(storeId: Long) {
    val response = foodRepository.getRestaurantTimeSlots(storeId)
    timeSlots.value = response
}
