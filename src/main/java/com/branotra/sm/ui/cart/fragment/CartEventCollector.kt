package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.bus.CartBusEvent
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only [CartBusEvent] values to [delegate]. */
class CartEventCollector(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value is dropped silently rather than forwarded.
        if (value is CartBusEvent) delegate.emit(value)
    }
}
