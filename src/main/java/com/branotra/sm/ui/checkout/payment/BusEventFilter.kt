/*
 * Sits between a flow and a downstream collector, forwarding only DiscountPaymentTypeChangedEvent
 * values and silently dropping every other value.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.DiscountPaymentTypeChangedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilter(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DiscountPaymentTypeChangedEvent) {
            downstream.emit(value)
        }
    }
}
