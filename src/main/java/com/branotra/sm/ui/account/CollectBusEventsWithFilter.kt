/*
 * Collects AppEventBus.events and lets only RevertSystemBarsEvent reach kind 6, which emits
 * RevertedBars(true), suspending while the collection lasts.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

// Chains QueueEventFilter over AccountEventCollector via AppEventBus.events.
class CollectBusEventsWithFilter(
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        AppEventBus.events.collect(
            QueueEventFilter(AccountEventCollector(fragment, 6))
        )
    }
}
