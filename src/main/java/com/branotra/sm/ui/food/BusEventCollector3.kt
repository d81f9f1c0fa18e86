package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

internal suspend fun FoodFragment.BusEventCollector3() {
    // Only BusEvent3 values reach FoodEventCollector; the filter drops all others.
    AppEventBus.events
        .collect(FilteringCollector(kotlinx.coroutines.flow.FlowCollector<Any?> { foodViewModel.loadHomeContent() }) /* FoodEventCollector kind 3: an order event reloads the content */)
}
