/*
 * Wraps a flow collector so only RegisteredOrLoggedInEvent values reach downstream;
 * collectRegisteredEvents places it before ProductListCollector.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredOrLoggedInFilter(
    @get:JvmName("getDownstream") val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RegisteredOrLoggedInEvent) {
            downstream.emit(value)
        }
    }

}
