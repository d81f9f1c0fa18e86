/*
 * Wraps a collector so that, of every value emitted on an untyped flow, only
 * FavouriteCmsContentUpdatedEvent instances reach it; all others, including null, are dropped.
 */
package com.branotra.sm.ui.account.favoritedynamicpages

import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class FavoriteItemsFilterCollector(
    private val collector: FlowCollector<FavouriteCmsContentUpdatedEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FavouriteCmsContentUpdatedEvent) {
            collector.emit(value)
        }
    }
}
