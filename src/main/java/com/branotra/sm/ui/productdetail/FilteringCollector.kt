/*
 * Wraps a collector and forwards only DeliveryRegionSavedEvent values; all other values are
 * dropped without error.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.bus.DeliveryRegionSavedEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DeliveryRegionSavedEvent) {
            downstream.emit(value)
        }
    }
}
