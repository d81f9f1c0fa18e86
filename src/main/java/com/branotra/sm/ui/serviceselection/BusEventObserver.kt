package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AppEventBus

/**
 * Collects the bus events through [BusEventFilter] into the fragment's collector.
 */
class BusEventObserver(private val fragment: ServiceSelectionFragment) {
    suspend fun collect() {
        // Runs for as long as the bus flow emits; passes 1 where BusFlowCollector passes 2.
        AppEventBus.events.collect(
            BusEventFilter(ServiceSelectionFlowCollector(fragment, 1))
        )
    }
}
