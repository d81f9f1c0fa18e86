package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.bus.AppEventBus

/**
 * Helper object for collecting app bus events.
 *
 * This class wraps the AppEventBus collection logic.
 */
internal class OrderListBusCollector(
    private val fragment: OrderListFragment
) {
    /**
     * Suspends while the calling coroutine lives, passing only filtered events on to
     * OrderEventCollector.
     */
    suspend operator fun invoke() {
        AppEventBus.events
            .collect(BusEventFilter(OrderEventCollector(1, fragment)))
    }
}
