/*
 * Collects the app event bus flow through a donation filter that wraps a mode-0 home event
 * collector, suspending the calling coroutine while collecting.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope

class ObserveBusEventsCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AppEventBus.busFlow
            .collect(DonationEventFilterCollector(HomeEventCollector(fragment, 0)))
    }
}
