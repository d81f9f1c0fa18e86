package com.branotra.sm.ui.checkout.payment.wallet

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

internal class WalletBusObserver(private val fragment: WalletCardsFragment) {
    /**
     * Suspends while collecting AppEventBus.events; only OTP success events pass the filter.
     */
    suspend fun observe() {
        AppEventBus.events.collect(WalletBusEventCollector(c1_2(fragment, 13)))
    }
}
