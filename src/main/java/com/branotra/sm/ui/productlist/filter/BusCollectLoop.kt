/*
 * Feeds every app bus event through a filter into an aggregation collector; invoke returns
 * Nothing, so only cancellation or an error ends it.
 */
package com.branotra.sm.ui.productlist.filter

import com.branotra.sm.bus.AppEventBus

internal class BusCollectLoop(
    private val fragment: FilterProductsFragment
) {

    suspend operator fun invoke(): Nothing = AppEventBus.busFlow.collect(
        BusEventFilterFlow(
            AggregationEventCollector(fragment)
        )
    )
}
