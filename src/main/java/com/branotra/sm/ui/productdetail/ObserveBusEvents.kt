/*
 * Collects AppEventBus events; only delivery-region saves reach the collector, whose eventType 0
 * selects that branch.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.bus.AppEventBus

internal suspend fun ProductDetailFragment.observeBusEvents() {
    AppEventBus.events.collect(
        FilteringCollector(
            ProductDetailEventCollector(this, 0)
        )
    )
}
