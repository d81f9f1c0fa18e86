package com.branotra.sm.ui.home.activity

import com.branotra.sm.bus.AppEventBus

// Collects the app event bus and forwards its events to the home activity
class CollectBusEventsCoroutine2(lambdaParam: HomeActivity) {
    val activity = lambdaParam

    /**
     * Suspends until the bus flow completes or this coroutine is cancelled.
     */
    suspend operator fun invoke() {
        AppEventBus.events.collect(
            AppLifecycleEventFilterCollector(HomeBusCollector(activity, 1)))
    }
}
