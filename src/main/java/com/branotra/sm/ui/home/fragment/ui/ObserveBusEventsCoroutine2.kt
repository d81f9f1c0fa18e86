/*
 * Collects AppEventBus.events and passes only HomeBannerAutoSlideStateEvent values to a
 * HomeEventCollector for the fragment.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

class ObserveBusEventsCoroutine2(
    private val fragment: HomeFragment,
) {

    suspend operator fun invoke() {
        AppEventBus.events.let { bus ->
            bus.collect(FilteringFlowCollector(HomeEventCollector(fragment, 5)))
        }
    }
}
