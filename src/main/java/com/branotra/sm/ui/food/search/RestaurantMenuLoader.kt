/*
 * Loads a restaurant's menus by store id and store group id and writes the result into the view
 * model's loadingState.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest

class RestaurantMenuLoader(
    private val storeId: Long?,
    private val storeGroupId: Long?,
    private val viewModel: FoodSearchViewModel
) {
    suspend fun load() {
        val request = GetRestaurantMenusRequest(storeId = storeId, storeGroupId = storeGroupId)
        val result = viewModel.foodRepository.getRestaurantMenus(request = request)
        viewModel.loadingState.value = result
    }
}
