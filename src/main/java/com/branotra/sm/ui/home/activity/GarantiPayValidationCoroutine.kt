/*
 * Suspends on the repository's payment validation for one checkout, then publishes the returned
 * order info to the view model's wishlistItems holder.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.model.request.checkout.GarantiPayCallbackRequest
import com.branotra.sm.data.model.response.order.OrderInfo

// Validates a GarantiPay payment and publishes the resulting order
class GarantiPayValidationCoroutine(lambdaParam: HomeViewModel2, lambdaParam1: Long, lambdaParam2: GarantiPayCallbackRequest) {
    val viewModel = lambdaParam
    val checkoutId = lambdaParam1
    val request = lambdaParam2

    suspend operator fun invoke() {
        // If this throws, nothing is published and the exception propagates to the caller.
        val info: OrderInfo = viewModel.checkoutRepository.validateGarantiPayPayment(
            checkoutId, request)
        viewModel.wishlistItems.value = info
    }
}
