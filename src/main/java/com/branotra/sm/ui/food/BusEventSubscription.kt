package com.branotra.sm.ui.food

import com.branotra.sm.bus.AppEventBus

internal suspend fun FoodFragment.subscribeBusEvents() {
    // The kind-0 collector casts every value it gets, so events reach it only through
    // BusEventFilterCollector.
    AppEventBus.events.collect(BusEventFilterCollector(kotlinx.coroutines.flow.FlowCollector<Any?> { foodViewModel.reloadRestaurants() }) /* FoodEventCollector kind 0: a favourite change reloads the restaurants */)
}
