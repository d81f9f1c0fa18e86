/*
 * Flow collector that forwards only AddressAddedFromServiceSelectionEvent values to the downstream
 * collector and silently drops every other event.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.AddressAddedFromServiceSelectionEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (value) {
            is AddressAddedFromServiceSelectionEvent -> downstream.emit(value)
            else -> Unit
        }
    }
}
