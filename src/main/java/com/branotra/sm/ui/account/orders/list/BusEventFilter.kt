package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.bus.OrderRated
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that filters order-related events from the app bus.
 */
internal class BusEventFilter(
    private val upstream: FlowCollector<Any>
) : FlowCollector<Any> {
    /**
     * Only OrderRated reaches upstream; every other bus event is dropped silently.
     */
    override suspend fun emit(value: Any) {
        if (value is OrderRated) {
            upstream.emit(value)
        }
    }
}
