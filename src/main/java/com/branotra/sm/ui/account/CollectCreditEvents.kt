package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

// Chains CreditEventFilter over AccountEventCollector (case 2) via AppEventBus.events.
class CollectCreditEvents(
    private val fragment: AccountFragment
) {
    /**
     * Each CreditEvent triggers loadAccount(true) through kind 2.
     */
    suspend fun execute() {
        AppEventBus.events.collect(
            CreditEventFilter(AccountEventCollector(fragment, 2))
        )
    }
}
