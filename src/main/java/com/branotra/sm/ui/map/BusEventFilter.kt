package com.branotra.sm.ui.map

import com.branotra.sm.bus.BusEvent2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [BusEvent2] values to the downstream collector.
 *
 * @param delegate The downstream FlowCollector to forward allowed events to.
 */
class BusEventFilter(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * Null and every non-BusEvent2 value are dropped without notice.
     */
    override suspend fun emit(value: Any?) {
        if (value is BusEvent2) {
            delegate.emit(value)
        }
    }
}
