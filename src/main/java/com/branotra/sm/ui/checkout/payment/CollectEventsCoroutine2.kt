/*
 * Collects app bus events until cancelled, showing the progress indicator on
 * NAVIGATE_TO_PAYMENT_TAB and ignoring every other event.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AppEventBus

internal suspend fun CheckoutPaymentFragment.collectEventsCoroutine() {
    AppEventBus.events
        .collect {
            when (it) {
                AppEvent.NAVIGATE_TO_PAYMENT_TAB -> {
                    updateProgressIndicator(true)
                }
                else -> {}
            }
        }
}
