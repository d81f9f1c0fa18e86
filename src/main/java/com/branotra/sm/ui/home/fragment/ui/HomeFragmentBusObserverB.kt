/*
 * Collects the app event bus, keeps only NavigateToOrderDetailEvents and hands each one to a new
 * HomeEventCollector built with fragment and 9.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [com.branotra.sm.bus.NavigateToOrderDetailEvent]s from [AppEventBus] for [fragment].
 */
suspend fun HomeFragmentBusObserverB(fragment: HomeFragment) {
    AppEventBus.events.collect(NavigateToOrderDetailEventFilter(FlowCollector { event ->
        HomeEventCollector(fragment, 9).emit(event)
    }))
}
