/*
 * Forwards AccountRefreshEvent values unchanged to downstream and drops every other value without
 * any error.
 */
package com.branotra.sm.ui.account

import com.branotra.sm.bus.AccountRefreshEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only [AccountRefreshEvent] values on to [downstream].
class RequestEventFilter(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is check is false for null, so null is never forwarded.
        if (value is AccountRefreshEvent) downstream.emit(value)
    }
}
