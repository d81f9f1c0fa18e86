/*
 * Flow collector that passes only MasterpassOtpSuccessfulEvent values on to upstream and quietly
 * drops every other value.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBusEventCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MasterpassOtpSuccessfulEvent) {
            upstream.emit(value)
        }
    }
}
