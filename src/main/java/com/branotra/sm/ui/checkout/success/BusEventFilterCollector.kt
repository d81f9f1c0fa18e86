package com.branotra.sm.ui.checkout.success

/**
 * Collector that only passes RegisteredOrLoggedInEvent to the delegate.
 */
class BusEventFilterCollector(
    private val delegate: kotlinx.coroutines.flow.FlowCollector<Any>
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other event type is dropped here without reaching the delegate.
        if (value is com.branotra.sm.bus.RegisteredOrLoggedInEvent) {
            delegate.emit(value)
        }
    }
}
