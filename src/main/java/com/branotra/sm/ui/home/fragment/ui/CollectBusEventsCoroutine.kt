/*
 * Routes bus ad-deletion events to the home fragment's kind 12 handler.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

internal suspend fun HomeFragment.collectBusEvents() {
    AppEventBus.events.collect(BusEventFilterCollector(HomeEventCollector(this, 12)))
}
