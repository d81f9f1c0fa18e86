/*
 * Waits on app bus events for a CmsFragment and refreshes its product cart info on each
 * CmsRefreshEvent, but only while the fragment has pending cart items.
 */
package com.branotra.sm.ui.cms

import com.branotra.sm.bus.CmsRefreshEvent
import com.branotra.sm.bus.AppEventBus

class BusEventCollector(private val fragment: CmsFragment) {

    internal suspend fun collect() {
        // Suspends until the calling coroutine is cancelled or the event flow completes.
        AppEventBus.events.collect { value ->
            if (value !is CmsRefreshEvent) {
                return@collect
            }
            if (fragment.pendingCartItems.isEmpty()) {
                return@collect
            }
            fragment.refreshProductCartInfo()
        }
    }
}
