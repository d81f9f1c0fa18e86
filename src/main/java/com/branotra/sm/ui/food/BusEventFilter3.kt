/*
 * Forwards to the downstream collector only the values that are ScreenEvent instances, and
 * silently drops everything else.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter3(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ScreenEvent) {
            downstream.emit(value)
        }
    }
}
