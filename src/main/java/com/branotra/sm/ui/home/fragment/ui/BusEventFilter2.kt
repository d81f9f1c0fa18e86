/*
 * Forwards a value to its downstream collector only when it is a DynamicPagePartClickedEvent;
 * every other value, null included, is dropped without notice.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.DynamicPagePartClickedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter2(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is DynamicPagePartClickedEvent) {
            downstream.emit(value)
        }
    }
}
