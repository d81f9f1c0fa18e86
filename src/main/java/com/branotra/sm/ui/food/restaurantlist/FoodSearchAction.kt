/*
 * Runs one food search, copies its hit count, page count and title onto the view model, publishes
 * the response, then loads or clears banners.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.model.request.FoodSearchRequest

internal suspend fun foodSearchAction(
    viewModel: RestaurantListViewModel,
    foodRepository: FoodRepository,
    request: FoodSearchRequest
) {
    val result = foodRepository.foodSearch(request)
    viewModel.hitCount = result.hitCount
    viewModel.pageCount = result.pageCount
    viewModel.title = result.title
    viewModel.searchResultsData.value = result
    // Banners follow the cuisines of the view model's current request
    val cuisineIds = viewModel.foodSearchRequest.cuisineIds
    // An empty id list still goes to loadBanners, which clears the banners itself.
    if (cuisineIds != null) {
        viewModel.loadBanners(cuisineIds.toList())
    } else {
        viewModel.banners.value = emptyList<Any>()
    }
}
