/*
 * Fetches restaurant banners and stores them in the view model; loadBanners clears the banners
 * when this call fails.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.model.request.RestaurantBannerRequest
import com.branotra.sm.data.repository.BannerRepository

internal suspend fun restaurantBannerAction(
    viewModel: RestaurantListViewModel,
    bannerRepository: BannerRepository,
    request: RestaurantBannerRequest
) {
    val data = bannerRepository.getRestaurantBanners(request)
    viewModel.banners.value = data
}
