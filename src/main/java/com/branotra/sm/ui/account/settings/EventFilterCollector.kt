/*
 * Passes only PhoneVerified values from an untyped flow on to the wrapped collector and silently
 * drops every other value.
 */
package com.branotra.sm.ui.account.settings

import com.branotra.sm.bus.PhoneVerified
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(
    private val collector: FlowCollector<PhoneVerified>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) = when (value) {
        is PhoneVerified -> collector.emit(value)
        else -> Unit
    }
}
