/*
 * Fetches the order's info by id through the repository's polling call and publishes it on the
 * shared order-info stream.
 */
package com.branotra.sm.ui.checkout.payment

internal class PollingOrderInfoLoader(
    private val viewModel: CheckoutPaymentViewModel
) {
    suspend fun load() {
        val info = viewModel.checkoutRepository.getByPollingWithOrderId(viewModel.orderId)
        viewModel.orderInfoLiveData.value = info
    }
}
