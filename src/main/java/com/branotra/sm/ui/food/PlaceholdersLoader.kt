/*
 * Loads a page of food placeholders, saving the page count and the result before notifying the
 * callback.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest

internal suspend fun FoodViewModel.PlaceholdersLoader(callback: (success: Boolean) -> Unit) {
    val request = FoodPlaceholdersRequest(
        "BOTTOM",
        15,
        currentPage,
        firstPage,
        false
    )
    val placeholders = foodRepository.postFoodPlaceholders(request)

    lastLoadedPage = placeholders.pageCount
    nearbyRestaurantsPlaceholder.value = placeholders

    // An empty store list is still published, but the callback gets false.
    if (placeholders.storeInfos.isEmpty()) {
        callback(false)
    } else {
        callback(true)
    }
}
