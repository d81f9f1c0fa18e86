/*
 * Runs one track request for an order id and stores the response in the view model. trackResult is
 * set first, then deliveryStatus.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

internal class FetchOrderTrackCoroutine(
    private val viewModel: OrderTrackViewModel, private val orderId: Long
) {

    suspend fun fetch() {
        val result = viewModel.orderRepository.trackOrder(orderId)
        viewModel.trackResult.value = result
        viewModel.deliveryStatus = result.deliveryStatus
    }
}
