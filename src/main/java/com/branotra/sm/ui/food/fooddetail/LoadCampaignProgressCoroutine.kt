/*
 * Fetches the campaign progress info for one store and publishes it to the view model's message
 * LiveData.
 */
package com.branotra.sm.ui.food.fooddetail

private class LoadCampaignProgressCoroutine(
    private val viewModel: FoodDetailViewModel,
    private val storeId: Long,
) {
    suspend fun loadCampaignProgress() {
        val info = viewModel.foodRepository.getRestaurantCampaignProgressBarInfo(storeId)
        // Both a null result and empty text clear the message by posting null.
        if (info?.progressText.isNullOrEmpty()) {
            viewModel.messageLiveData.value = null
        } else {
            viewModel.messageLiveData.value = info
        }
    }
}
