/*
 * Loads one restaurant's detail for the user's current location, publishes it, then starts the
 * star discount work that depends on it. The detail must be set first, because the launched block
 * reads isStarDiscountEnabled from restaurantDetailLiveData.
 */
package com.branotra.sm.ui.food.restaurantdetail

import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailRequest
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZeroLong
import kotlinx.coroutines.flow.collectLatest

class RestaurantDetailLoader(
    private val viewModel: RestaurantDetailViewModel,
    private val storeId: Long
) {
    suspend fun load() {
        val request = GetRestaurantDetailRequest(
            viewModel.locationProvider.latitude,
            viewModel.locationProvider.longitude,
            storeId
        )
        viewModel.restaurantDetailLiveData.value =
            viewModel.foodRepository.getRestaurantDetail(storeId, request)
        RestaurantDetailViewModel.loadStarDiscountForStore(viewModel, storeId)
        // The flow collection is handed to launchInScopeWithDefaults so that load() goes on to
        // loadStarDiscount without waiting on it; collectLatest drops work on an older state once
        // a newer one arrives.
        viewModel.launchInScopeWithDefaults(false) {
            // Only restaurants with star discount follow the progress state
            if (viewModel.restaurantDetailLiveData.value?.isStarDiscountEnabled.orFalse()) {
                viewModel.starDiscountProgressUseCase.starDiscountProgressStateFlow.collectLatest { progressInfoModel ->
                    if (progressInfoModel?.status == Status.AVAILABLE) {
                        StarDiscountManager.startCountDown(
                            progressInfoModel?.remainingTime.orZeroLong(),
                            false
                        )
                    }
                    viewModel.starDiscountInfoLiveData.value = progressInfoModel
                }
            }
        }
        RestaurantDetailViewModel.loadStarDiscount(viewModel)
    }
}
