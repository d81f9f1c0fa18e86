/*
 * Passes only FavouriteCmsContentUpdatedEvent values on to the wrapped collector and drops every
 * other emitted value without error.
 */
package com.branotra.sm.ui.cms.search

import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FavouriteCmsContentUpdatedEvent) {
            upstream.emit(value)
        }
    }
}
