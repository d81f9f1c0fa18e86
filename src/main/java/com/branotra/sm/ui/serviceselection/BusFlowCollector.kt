package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AppEventBus

/**
 * Collects the bus events through [FilterEventFlow] into the fragment's collector.
 */
class BusFlowCollector(private val fragment: ServiceSelectionFragment) {
    suspend fun collect() {
        // Same bus as BusEventObserver, but filtered by FilterEventFlow and tagged 2.
        AppEventBus.events.collect(
            FilterEventFlow(ServiceSelectionFlowCollector(fragment, 2))
        )
    }
}
