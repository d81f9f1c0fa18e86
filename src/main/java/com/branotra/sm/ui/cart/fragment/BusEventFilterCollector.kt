/*
 * Wraps a downstream collector and forwards only MccRegistrationCompleted events, dropping every
 * other value, including null, from the source flow.
 */
package com.branotra.sm.ui.cart.fragment

import com.branotra.sm.bus.MccRegistrationCompleted
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class `-BusEventFilterCollector`(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is MccRegistrationCompleted) {
            downstream.emit(value)
        }
    }
}
