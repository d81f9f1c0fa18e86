/*
 * Forwards only AgreementEvent values to the wrapped upstream collector and silently drops every
 * other emitted value, including null.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.bus.AgreementEvent
import kotlinx.coroutines.flow.FlowCollector

class MessageOnlyCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AgreementEvent) {
            upstream.emit(value)
        }
    }
}
