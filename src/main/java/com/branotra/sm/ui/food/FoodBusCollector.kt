/*
 * Collects the app-wide event bus through BusEventCollector, giving it a collector that reloads
 * the food home content. It suspends while it collects.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

class FoodBusCollector(
    private val fragment: FoodFragment
) {

    suspend fun collect() {
        AppEventBus.events.collect(BusEventCollector(kotlinx.coroutines.flow.FlowCollector { fragment.foodViewModel.loadHomeContent() }))
    }
}
