/*
 * Collects the app event bus on the fragment's behalf. Only NavigateToDeeplinkAfterLogin events
 * reach an AccountEventCollector built with code 5.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

class BusEventCollectLambda(
    private val fragment: AccountFragment
) {
    suspend fun invokeSuspend() {
        AppEventBus.events.collect(
            FilteredEmitCollector(
                upstream = AccountEventCollector(fragment, 5)
            )
        )
    }
}
