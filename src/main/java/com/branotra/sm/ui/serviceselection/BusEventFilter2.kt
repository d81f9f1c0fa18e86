package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.BusEvent9 as BusEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only bus events to the wrapped collector.
internal class BusEventFilter2(
    private val flow: FlowCollector<BusEvent>,
) : FlowCollector<Any> {
    /**
     * Values that are not BusEvent are dropped and never reach the wrapped collector.
     */
    override suspend fun emit(value: Any) {
        if (value is BusEvent) flow.emit(value)
    }
}
