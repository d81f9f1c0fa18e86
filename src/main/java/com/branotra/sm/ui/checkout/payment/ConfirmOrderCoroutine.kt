/*
 * Suspends until the repository confirms the order for lineId, then publishes the order info.
 */
package com.branotra.sm.ui.checkout.payment

suspend fun CheckoutPaymentViewModel.confirmOrder() {
    val orderInfo = orderRepository.confirmOrder(lineId)
    paymentResultLiveData.value = orderInfo
}
