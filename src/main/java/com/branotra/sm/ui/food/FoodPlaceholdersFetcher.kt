package com.branotra.sm.ui.food

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest

class FoodPlaceholdersFetcher(
    private val viewModel: FoodViewModel
) {

    /**
     * callback gets true when the loaded page has at least one store. It runs before
     * nearbyRestaurantsPlaceholder is updated. If the repository call throws, neither the callback nor the
     * state update happens.
     */
    suspend fun fetch(shouldOnlyShowClosedRestaurants: Boolean, callback: (Boolean) -> Unit) {
        val request = FoodPlaceholdersRequest(
            placeholder = "BOTTOM",
            pageSize = 15,
            pageNumber = viewModel.currentPage,
            onlyOpen = viewModel.firstPage,
            onlyClosed = shouldOnlyShowClosedRestaurants
        )
        val data = viewModel.foodRepository.postFoodPlaceholders(request)
        callback.invoke(data.storeInfos.isNotEmpty())
        // lastLoadedPage takes the response's page count and not currentPage.
        viewModel.lastLoadedPage = data.pageCount
        viewModel.nearbyRestaurantsPlaceholder.value = data
    }
}
