/*
 * Bridges a bus flow of Any to a collector typed for AgreementEvent, dropping every other value
 * without suspending or forwarding it.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.AgreementEvent
import kotlinx.coroutines.flow.FlowCollector

/** Passes only [AgreementEvent]s on to [upstream]. */
class BusMessageFilter(
    val upstream: FlowCollector<AgreementEvent>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AgreementEvent) {
            upstream.emit(value)
        }
    }
}
