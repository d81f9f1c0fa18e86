package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.AppEventBus

/**
 * Subscribes to bus events using Kotlin lambda
 */
class HomeBusSubscriber(
    private val fragment: HomeFragment
) {
    /**
     * Suspends while the flow emits, and only OrderRatePageClosed reaches handler key 14.
     */
    suspend fun subscribe() {
        AppEventBus.events.collect(
            HomeEventFilter(HomeEventCollector(fragment, 14))
        )
    }
}
