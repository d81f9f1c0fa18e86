package com.branotra.sm.ui.food.cart

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the restaurant detail for the cart's store. When the cart and the detail are both present
 * while [FoodCartViewModel.isCartLoading] is set, starts an item refresh.
 */
class RestaurantDetailLoader(
    private val storeId: Long,
    private val viewModel: FoodCartViewModel
) {
    suspend operator fun invoke() {
        val detailRequest = GetRestaurantDetailRequest(null, null, storeId)
        val detailResponse = viewModel.cartRepository.getRestaurantDetail(storeId, detailRequest)
        viewModel.restaurantDetailLiveData.value = detailResponse

        val cart = viewModel.cartLiveData.value
        val detail = viewModel.restaurantDetailLiveData.value
        // The refresh starts at most once per loading cycle. isCartLoading is cleared before the
        // launch, so a later detail load finds it false and does not start a second refresh.
        if (viewModel.isCartLoading && cart != null && detail != null) {
            viewModel.isCartLoading = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ItemRefreshCoroutine(cart, viewModel).refresh()
            }
        }

        // flush pending coupon tracks
        viewModel.pendingTrackingQueue.forEach { (index, couponInfo) ->
            viewModel.trackCouponViewed(index, couponInfo)
        }
        // Coupon taps queued before the detail arrived are sent once here. Clearing the queue
        // keeps the next detail load from sending them again.
        viewModel.pendingTrackingQueue.clear()

        viewModel.trackCartViewed(viewModel.cartLiveData.value as FoodCartInfo?, detailResponse)
    }
}
