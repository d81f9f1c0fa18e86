/*
 * Collects the app event bus, passing only OrderRated values to a HomeEventCollector built with
 * code 13, until the flow ends or the coroutine is cancelled.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class HomeBusCollectorCoroutineB(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        AppEventBus.events.collect(
            HomeUserEventCollector(
                HomeEventCollector(
                    fragment,
                    13
                )
            )
        )
    }
}
