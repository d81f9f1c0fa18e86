package com.branotra.sm.ui.checkout.payment

suspend fun CheckoutPaymentViewModel.confirmOrder() {
    val orderInfo = orderRepository.confirmOrder(checkoutId)
    // The value is published only after confirmOrder returns, so a thrown error leaves it
    // unchanged.
    orderInfoLiveData.value = orderInfo
}
