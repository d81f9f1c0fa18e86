package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBusObserver(private val fragment: WalletCardsFragment) {
    /**
     * Suspends while collecting AppEventBus.events; only OTP success events pass the filter.
     */
    suspend fun observe() {
        AppEventBus.events.collect(WalletBusEventCollector(FlowCollector { value ->
            // An OTP passed for a payment is not the wallet's; otherwise the token is fetched again.
            if ((value as MasterpassOtpSuccessfulEvent).isPayment) return@FlowCollector
            val viewModel = fragment.viewModel
            viewModel.launchInScopeWithDefaults { viewModel.fetchMasterpassToken() }
        }))
    }
}
