package com.branotra.sm.ui.home.activity

import com.branotra.sm.bus.HomeBusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only HomeBusEvent values to upstream; every other value is dropped.
 */
class HomeBusEventFilterCollector(
    private val upstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeBusEvent) {
            upstream.emit(value)
        }
    }
}
