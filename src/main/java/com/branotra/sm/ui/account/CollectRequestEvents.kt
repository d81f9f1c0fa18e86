package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

// Chains RequestEventFilter over AccountEventCollector (case 1) via AppEventBus.events.
class CollectRequestEvents(
    private val fragment: AccountFragment
) {
    /**
     * Each AccountRefreshEvent triggers loadAccount(true) through kind 1.
     */
    suspend fun execute() {
        AppEventBus.events.collect(
            RequestEventFilter(AccountEventCollector(fragment, 1))
        )
    }
}
