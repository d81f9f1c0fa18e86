/*
 * Tracks the given order through the repository and stores the result as the view model's
 * selectedAddress.
 */
package com.branotra.sm.ui.home.fragment.ui

class OrderTrackLoader(
    private val viewModel: HomeViewModel,
    private val orderId: Long
) {

    suspend operator fun invoke() {
        viewModel.selectedAddress.value =
            viewModel.orderRepository.trackOrder(orderId)
    }
}
