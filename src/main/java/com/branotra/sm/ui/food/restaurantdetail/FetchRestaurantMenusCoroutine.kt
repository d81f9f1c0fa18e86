/*
 * Requests a store's menus by store id and store group id, then publishes them with cart counts
 * applied to the restaurant live data.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest

internal class FetchRestaurantMenusCoroutine(
    private val storeId: Long?,
    private val storeGroupId: Long?,
    private val viewModel: RestaurantDetailViewModel,
) {

    suspend operator fun invoke() {
        val request = GetRestaurantMenusRequest(
            storeId = storeId,
            storeGroupId = storeGroupId
        )
        val response = viewModel.foodRepository.getRestaurantMenus(request)
        // A null response sets the live data to null.
        viewModel.restaurantLiveData.value = response?.let {
            RestaurantDetailViewModel.applyCartCounts(it, viewModel.foodCartInfo)
        }
    }

}
