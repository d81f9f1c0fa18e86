package com.branotra.sm.ui.checkout.success

/**
 * Collector that only passes UpdateUserInfoEvent to the delegate.
 */
class BusUpdateFilterCollector(
    private val delegate: kotlinx.coroutines.flow.FlowCollector<Any>
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other event type is dropped here without reaching the delegate.
        if (value is com.branotra.sm.bus.UpdateUserInfoEvent) {
            delegate.emit(value)
        }
    }
}
