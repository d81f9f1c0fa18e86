/*
 * Collects AppEventBus.events, forwarding only BusLoginEvent values to an AccountEventCollector
 * built with the fragment and 4.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AppEventBus

internal class AccountFlowLauncher(
    private val fragment: AccountFragment
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(LoginBusFilterCollector(AccountEventCollector(fragment, 4)))
    }
}
