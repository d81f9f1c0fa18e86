package com.branotra.sm.ui.kurban

import com.branotra.sm.bus.KurbanInfoConfirmedEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only bus events to the wrapped collector
class BusEventFilterCollector(upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    val upstream: FlowCollector<Any?> = upstream

    override suspend fun emit(value: Any?) {
        // Non-event values, including null, are dropped without error.
        if (value is KurbanInfoConfirmedEvent) {
            upstream.emit(value)
        }
    }
}
