package com.branotra.sm.ui.account

import com.branotra.sm.bus.CreditEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes only [CreditEvent] values on to [downstream].
class CreditEventFilter(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Any other value, null included, is dropped without reaching downstream.
     */
    override suspend fun emit(value: Any?) {
        if (value is CreditEvent) downstream.emit(value)
    }
}
