/*
 * Loads a restaurant's detail by its pretty name, publishes it to live data, then wires
 * star-discount progress into the view model.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.collectLatest

internal class FetchRestaurantDetailCoroutine(
    private val viewModel: RestaurantDetailViewModel,
    private val prettyName: String
) {

    suspend operator fun invoke() {
        val response = viewModel.foodRepository.getRestaurantDetail(prettyName)
        viewModel.restaurantDetailLiveData.value = response.storeDTO
        // Store-specific discount loading runs only when the response has a store with an id.
        response.storeDTO?.id?.let { RestaurantDetailViewModel.loadStarDiscountForStore(viewModel, it) }
        // Collection runs in a separately launched job, so loadStarDiscount below is reached
        // without waiting.
        viewModel.launchInScopeWithDefaults(false) {
            viewModel.starDiscountProgressUseCase.starDiscountProgressStateFlow.collectLatest { progressInfo ->
                viewModel.starDiscountInfoLiveData.value = progressInfo
            }
        }
        RestaurantDetailViewModel.loadStarDiscount(viewModel)
    }

}
