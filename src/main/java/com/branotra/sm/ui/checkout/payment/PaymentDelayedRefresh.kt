package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.delay

/**
 * Waits briefly, then refreshes the plastic bag info.
 */
internal suspend fun CheckoutPaymentFragment.delayedRefresh() {
    // Cancelling the calling scope during this 50 ms wait skips the plastic bag refresh.
    delay(50L)
    updatePlasticBagInfo()
}
