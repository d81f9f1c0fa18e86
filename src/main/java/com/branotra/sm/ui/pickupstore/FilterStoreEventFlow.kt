package com.branotra.sm.ui.pickupstore

import com.branotra.sm.bus.FavouritePickUpStoreAction
import kotlinx.coroutines.flow.FlowCollector

// Passes only FavouritePickUpStoreAction values on to the wrapped collector.
class FilterStoreEventFlow(
    val flow: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every non-FavouritePickUpStoreAction value are dropped without reaching the wrapped collector.
        if (value !is FavouritePickUpStoreAction) return
        flow.emit(value)
    }
}
