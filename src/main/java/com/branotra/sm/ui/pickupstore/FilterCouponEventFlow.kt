package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.PickUpStorePinListEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only PickUpStorePinListEvent values on to the wrapped collector.
class FilterCouponEventFlow(
    val flow: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and all other types return early, so the wrapped collector sees only
        // PickUpStorePinListEvent.
        if (value !is PickUpStorePinListEvent) return
        flow.emit(value)
    }

}
