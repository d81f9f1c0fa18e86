/*
 * Collects the app event bus, passing only CartUpdateEvent values to a CartBusCollector built for
 * this fragment.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.bus.AppEventBus

internal suspend fun CartFragment.collectBusEvents2() {
    AppEventBus.events.collect(
        EventCollector(
            upstream = CartBusCollector(this, 2)
        )
    )
}
