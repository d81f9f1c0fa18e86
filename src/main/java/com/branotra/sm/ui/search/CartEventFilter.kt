/*
 * Passes only RecommendationsShoppingListEvent values on to the wrapped collector.
 */
package com.branotra.sm.ui.search

import com.branotra.sm.bus.RecommendationsShoppingListEvent
import kotlinx.coroutines.flow.FlowCollector

class CartEventFilter(
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value, null included, is dropped silently.
        if (value is RecommendationsShoppingListEvent) {
            upstream.emit(value)
        }
    }
}
