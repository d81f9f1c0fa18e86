/*
 * Collects AppEventBus.events through EventFilteringCollector into kind 0, which refreshes points
 * and Firebase and then restarts the home activity.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

// Chains EventFilteringCollector over AccountEventCollector via AppEventBus.events.
class CollectBusEventsWithHandler(
    private val fragment: AccountFragment
) {
    suspend fun execute() {
        AppEventBus.events.collect(
            EventFilteringCollector(AccountEventCollector(fragment, 0))
        )
    }
}
