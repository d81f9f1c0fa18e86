/*
 * Forwards only values that are AccountUpdateEvent instances to the wrapped collector and silently
 * drops every other emitted value.
 */
package com.branotra.sm.ui.account.settings.email

import com.branotra.sm.bus.AccountUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UserEventFilterCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AccountUpdateEvent) {
            upstream.emit(value)
        }
    }
}
