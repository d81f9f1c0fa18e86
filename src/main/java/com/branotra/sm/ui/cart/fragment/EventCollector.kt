/*
 * Adapts an untyped flow collector to a CartUpdateEvent collector by filtering values on their
 * type.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.bus.CartUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val upstream: FlowCollector<CartUpdateEvent?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other values, including null, are dropped, so upstream never receives null despite its
        // nullable type.
        if (value is CartUpdateEvent) upstream.emit(value)
    }
}
