/*
 * Wraps another collector so that a flow of untyped values reaches it filtered down to
 * MasterpassOtpSuccessfulEvent instances.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only MasterpassOtpSuccessfulEvent values to [upstream].
 */
class BusEventFilterCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Anything else, including null, is dropped silently.
        if (value is MasterpassOtpSuccessfulEvent) {
            upstream.emit(value)
        }
    }
}
