/*
 * Collects the app event bus, passing only RegisteredOrLoggedInEvent values to a
 * HomeEventCollector built with code 1, until the flow ends or the coroutine is cancelled.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class HomeBusCollectorCoroutine(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        AppEventBus.events.collect(
            HomeBusEventCollector(
                HomeEventCollector(
                    fragment,
                    1
                )
            )
        )
    }
}
