/*
 * Routes bus cache-clear events to kind 7, which sets home state flag 3.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

internal suspend fun HomeFragment.collectTypedEvents() {
    AppEventBus.events.collect(ClearCacheEventFilterCollector(HomeEventCollector(this, 7)))
}
