package com.branotra.sm.ui.home.activity

import com.branotra.sm.bus.AppEventBus

class CollectBusEventsCoroutine(
    private val activity: HomeActivity
) {
    suspend fun execute() {
        // Suspends for as long as the bus keeps emitting; only ErrorMessageEvent values reach
        // HomeBusCollector.
        AppEventBus.events.collect(
            HomeBusEventFilterCollector(
                HomeBusCollector(activity, 0)
            )
        )
    }
}
