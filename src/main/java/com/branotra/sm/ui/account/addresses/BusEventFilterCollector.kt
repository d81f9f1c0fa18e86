/*
 * Passes only RefreshEvent values on to the wrapped collector and drops every other value, null
 * included.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.RefreshEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(private val delegateCollector: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RefreshEvent) {
            delegateCollector.emit(value)
        }
    }
}
