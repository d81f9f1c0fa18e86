/*
 * Wraps a downstream collector and forwards only FavouriteCmsContentUpdatedEvent values to it,
 * dropping everything else, null included, before downstream sees it.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteCmsContentUpdatedEventFilter(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FavouriteCmsContentUpdatedEvent) {
            downstream.emit(value)
        }
    }
}
