/*
 * Passes only RegisteredOrLoggedInEvent values on to the wrapped collector and silently drops
 * every other bus event.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

class HandshakeEventFilter(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            downstream.emit(value)
        }
    }
}
