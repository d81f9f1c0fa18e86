/*
 * Collects the app event bus, passing only HomeBusEvent values to a HomeEventCollector built with
 * code 8, until the flow ends or the coroutine is cancelled.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class HomeBusCollectorCoroutineC(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        AppEventBus.events.collect(
            HomeBusEventCollectorB(
                HomeEventCollector(
                    fragment,
                    8
                )
            )
        )
    }
}
