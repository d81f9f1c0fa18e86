/*
 * Pays with GarantiPay for lineId and publishes the first payment response to
 * paymentResponsesState, or null when there are none.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.model.request.checkout.GarantiPayPaymentRequest

private suspend fun CheckoutPaymentViewModel.PayWithGarantiPayContinuation(request: GarantiPayPaymentRequest
    ) {
        val paymentInfo = checkoutRepository.payWithGarantiPay(lineId, request)
        paymentResponsesState.value = paymentInfo.paymentResponses.firstOrNull()
    }
