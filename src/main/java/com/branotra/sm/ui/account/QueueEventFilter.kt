/*
 * Forwards RevertSystemBarsEvent values unchanged to downstream and drops every other value
 * without any error.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.RevertSystemBarsEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only [RevertSystemBarsEvent] values on to [downstream].
class QueueEventFilter(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is check is false for null, so null is never forwarded.
        if (value is RevertSystemBarsEvent) downstream.emit(value)
    }
}
