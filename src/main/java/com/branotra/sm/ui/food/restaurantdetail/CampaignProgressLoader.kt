/*
 * Fetches campaign progress info for the restaurant already held in restaurantDetailLiveData and
 * publishes it to campaignProgressLiveData, so the detail must be loaded first.
 */
package com.branotra.sm.ui.food.restaurantdetail

class CampaignProgressLoader
constructor(
    private val viewModel: RestaurantDetailViewModel
) {
    suspend fun load() {
        val response =
            viewModel.restaurantDetailLiveData.value?.id?.let {
                viewModel.foodRepository.getRestaurantCampaignProgressBarInfo(it.toLong())
            }
        // A missing restaurant id, a null response or empty progress text all publish null instead
        // of a half-filled badge.
        if (response == null || response.progressText.isNullOrEmpty()) {
            viewModel.campaignProgressLiveData.setValue(null)
            return
        }
        // The cart total only counts when the cart belongs to this restaurant
        if (viewModel.foodCartInfo.line?.storeId == viewModel.restaurantDetailLiveData.value?.id) {
            response.totalProductPrice = viewModel.foodCartInfo.totalProductPrice
        } else response.totalProductPrice = 0
        viewModel.campaignProgressLiveData.setValue(response)
    }
}
