/*
 * Wraps a flow collector so only DeliveryRegionSavedEvent values reach downstream; every other
 * value is dropped without error.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.DeliveryRegionSavedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryRegionSavedFilter(
    @get:JvmName("getDownstream") val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DeliveryRegionSavedEvent) {
            downstream.emit(value)
        }
    }

}
