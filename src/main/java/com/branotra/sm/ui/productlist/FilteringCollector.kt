/*
 * Flow collector that forwards only ProductReminderSetEvent values downstream and drops every
 * other value, including null.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.ProductReminderSetEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val r = value
        if (r is ProductReminderSetEvent) {
            val r = value
            downstream.emit(r)
        }
    }
}
