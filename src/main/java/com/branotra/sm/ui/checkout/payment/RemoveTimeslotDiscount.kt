/*
 * Removes the timeslot discount for lineId, publishing returned cart info when present.
 */
package com.branotra.sm.ui.checkout.payment

internal suspend fun CheckoutPaymentViewModel.removeTimeslotDiscount() {
    checkoutRepository.removeTimeslotDiscount(lineId).data?.let { cartInfo ->
        cartInfoLiveData.value = cartInfo
    }
}
