package com.branotra.sm.ui.checkout.success

/**
 * Job to collect UpdateUserInfoEvent and forward it to the fragment's collector.
 */
class CollectUpdateEventsJob(
    private val fragment: CheckoutSuccessFragment
) {
    /**
     * Returns only when the bus flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        val busFlow = com.branotra.sm.bus.AppEventBus.events
        busFlow.collect(
                BusUpdateFilterCollector(
                        CheckoutSuccessCollector(fragment, 1)
                )
        )
    }
}
