/*
 * Passes only MasterpassOtpSuccessfulEvent values on to the wrapped collector and silently drops
 * every other emitted value.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilter2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MasterpassOtpSuccessfulEvent) {
            downstream.emit(value)
        }
    }
}
