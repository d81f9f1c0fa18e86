/*
 * Forwards only DeliveryRegionSavedEvent values to the downstream collector and silently drops
 * every other bus value, including null.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.DeliveryRegionSavedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BusEventFilter2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DeliveryRegionSavedEvent) {
            downstream.emit(value)
        }
    }
}
