package com.branotra.sm.ui.saveRegion

import com.branotra.sm.bus.FoundationSelectionEvent as SaveRegionEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the events of type SaveRegionEvent.
class BusEventFilterCollector(private val downstream: FlowCollector<SaveRegionEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value is dropped without notice, and null never matches, so it is dropped too.
        if (value is SaveRegionEvent) downstream.emit(value)
    }
}
