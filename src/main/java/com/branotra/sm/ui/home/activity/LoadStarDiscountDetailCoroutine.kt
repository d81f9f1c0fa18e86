/*
 * Loads the star discount detail, passing the refresh-timer flag to the use case, and publishes
 * any non-null result to the view model's LiveData.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager

class LoadStarDiscountDetailCoroutine(
    private val viewModel: HomeViewModel,
    private val isRefreshTimer: Boolean
) {
    suspend fun execute() {
        val result: StarDiscountResponse? = viewModel.starDiscountDetailUseCase.getStarDiscountDetail(isRefreshTimer)
        if (result != null) {
            viewModel.starDiscountResponse.value = result
        } else {
            // A null result leaves the LiveData unchanged and refreshes StarDiscountManager
            // instead.
            StarDiscountManager.refresh()
        }
    }
}
