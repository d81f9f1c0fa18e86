/*
 * Fetches food options for the request and stores them in foodOptionsLiveData, which requires the
 * main thread.
 */
package com.branotra.sm.ui.food.fooddetail

import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest

suspend fun foodOptionsLoadCoroutine(
    viewModel: FoodDetailViewModel,
    foodOptionsRequest: FoodOptionsRequest
) {
    viewModel.foodOptionsLiveData.value =
        viewModel.foodRepository.getFoodOptions(foodOptionsRequest)
}
