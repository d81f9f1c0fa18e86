/*
 * Forwards only MasterpassOtpSuccessfulEvent values to the wrapped downstream collector and
 * silently drops every other value, including null.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is MasterpassOtpSuccessfulEvent -> downstream.emit(value)
            else -> {}
        }
    }
}
