/*
 * Collects the app event bus for the fragment, passing only BusEvent values on to a
 * ServiceSelectionFlowCollector.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AppEventBus

internal class CollectBusEventsJob(private val fragment: ServiceSelectionFragment) {

    suspend fun run() {
        AppEventBus.events
            .collect(BusEventFilter2(ServiceSelectionFlowCollector(fragment, 3)))
    }
}
