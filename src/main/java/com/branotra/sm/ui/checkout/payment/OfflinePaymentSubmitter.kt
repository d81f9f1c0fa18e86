/*
 * Submits an offline payment for the current order and publishes the returned order info on the
 * same stream that the loan and polling paths use.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.OfflinePaymentRequest

internal class OfflinePaymentSubmitter(
    private val viewModel: CheckoutPaymentViewModel,
    private val request: OfflinePaymentRequest
) {
    suspend fun submit() {
        val info = viewModel.checkoutRepository.payOffline(viewModel.orderId, request)
        viewModel.orderInfoLiveData.value = info
    }
}
