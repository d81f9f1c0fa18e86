/*
 * Collects app bus events, passing them through BusEventFilter2 so that only the events it keeps
 * reach a HomeEventCollector built with 11.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class BusEventCollector(
    private val fragment: HomeFragment
) {

    suspend operator fun invoke() {
        AppEventBus.events.collect(
            BusEventFilter2(
                HomeEventCollector(fragment, 11)
            )
        )
    }
}
