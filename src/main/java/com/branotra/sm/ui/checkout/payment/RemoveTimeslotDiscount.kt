package com.branotra.sm.ui.checkout.payment

private suspend fun CheckoutPaymentViewModel.removeTimeslotDiscount() {
    // Null data leaves the current cart info unchanged.
    checkoutRepository.removeTimeslotDiscount(checkoutId).data?.let { cartInfo ->
        cartInfoLiveData.value = cartInfo
    }
}
