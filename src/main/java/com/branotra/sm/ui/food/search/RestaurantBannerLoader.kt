/*
 * Fetches restaurant banners for a fixed request and publishes the result into the view model's
 * filterState.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.model.request.RestaurantBannerRequest

class RestaurantBannerLoader(
    private val viewModel: FoodSearchViewModel,
    private val request: RestaurantBannerRequest
) {
    /**
     * If the repository call throws, filterState keeps its previous value.
     */
    suspend fun load() {
        val result = viewModel.bannerRepository.getRestaurantBanners(request)
        viewModel.filterState.value = result
    }
}
