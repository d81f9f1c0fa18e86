/*
 * Collects bus events, and each order cancellation that passes the filter reloads the fragment's
 * orders.
 */
package com.branotra.sm.ui.account.orders.list

import com.branotra.sm.bus.AppEventBus

internal suspend fun BusCollectCoroutine(fragment: OrderListFragment) {
    AppEventBus.events.collect(
        EventFilterCollector(
            OrderEventCollector(0, fragment)
        )
    )
}
