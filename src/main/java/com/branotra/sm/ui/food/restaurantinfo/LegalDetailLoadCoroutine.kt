/*
 * Fetches a store's legal details and publishes them to legalDetails.
 */
package com.branotra.sm.ui.food.restaurantinfo

internal suspend fun RestaurantInfoViewModel.loadLegalDetails(storeId: Long) {
    val response = foodRepository.getStoresLegalDetail(storeId)
    legalDetails.value = response
}
