/*
 * Collects app bus events through FilteredBusEventFilter, so only MoneyMembershipEvent values
 * reach a HomeEventCollector built with 6.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class BusFlowObserver(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        AppEventBus.events.collect(
            FilteredBusEventFilter(
                HomeEventCollector(fragment, 6)
            )
        )
    }
}
