/*
 * Fetches the food options for one request and publishes their header infos, paired with the
 * caller's parent position, to the view model's live data.
 */
package com.branotra.sm.ui.food.fooddetail

import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest

class FetchFoodOptionsCoroutine(
    private val viewModel: FoodDetailViewModel,
    private val request: FoodOptionsRequest,
    private val parentPosition: Int
) {
    suspend fun execute() {
        val menuOptions = viewModel.foodRepository.getFoodOptions(request)
        // When the header infos are null, nothing is published.
        menuOptions.objectOptionHeaderInfos?.let {
            viewModel.selectedOptionsLiveData.value = it to parentPosition
        }
    }
}
