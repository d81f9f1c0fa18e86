/*
 * Collects AppEventBus.events, forwarding only BusAccountEvent values to an AccountEventCollector
 * built with the fragment and 3.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

internal class BusFlowLauncher(
    private val fragment: AccountFragment
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(BusFilterCollector(AccountEventCollector(fragment, 3)))
    }
}
