/*
 * Loads menu header items for the request into menuHeaderLiveData, and setting value must happen
 * on the main thread.
 */
package com.branotra.sm.ui.food.fooddetail

import com.branotra.sm.data.food.foodmenu.FoodMenuHeaderRequest

suspend fun menuHeaderLoadCoroutine(
    viewModel: FoodDetailViewModel,
    menuHeaderRequest: FoodMenuHeaderRequest
) {
    viewModel.menuHeaderLiveData.value = viewModel.foodRepository.getMenuItems(menuHeaderRequest)
}
