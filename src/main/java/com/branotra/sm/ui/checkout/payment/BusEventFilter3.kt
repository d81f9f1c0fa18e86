package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.PaymentSelectedEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only PaymentSelectedEvent values on to the upstream collector
internal class BusEventFilter3(
    private val upstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every other value is dropped silently, so upstream only ever receives
        // PaymentSelectedEvent instances.
        if (value is PaymentSelectedEvent) upstream.emit(value)
    }
}
