/*
 * Fetches a store's payment types and publishes them to paymentTypes.
 */
package com.branotra.sm.ui.food.restaurantinfo

internal suspend fun RestaurantInfoViewModel.loadPaymentTypes(storeId: Long) {
    val response = foodRepository.getRestaurantPaymentTypes(storeId)
    paymentTypes.value = response
}
