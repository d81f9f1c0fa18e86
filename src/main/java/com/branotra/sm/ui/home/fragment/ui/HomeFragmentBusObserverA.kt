/*
 * Collects the app event bus, keeps only HomeBusEvents and hands each one to a new
 * HomeEventCollector built with fragment and 8.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [com.branotra.sm.bus.HomeBusEvent]s from [AppEventBus] for [fragment].
 */
suspend fun HomeFragmentBusObserverA(fragment: HomeFragment) {
    AppEventBus.events.collect(HomeBusEventFilter(FlowCollector { event ->
        HomeEventCollector(fragment, 8).emit(event)
    }))
}
