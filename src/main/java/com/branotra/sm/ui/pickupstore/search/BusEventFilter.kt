package com.branotra.sm.ui.pickupstore.search

import com.branotra.sm.bus.PickupStoreBusEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only PickupStoreBusEvent values on to the wrapped collector
internal class BusEventFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped and never reaches downstream.
        if (value is PickupStoreBusEvent) downstream.emit(value)
    }
}
