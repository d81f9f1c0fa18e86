/*
 * Flow collector that forwards only LocationPermissionGrantedEvent values downstream; every other
 * event is dropped without effect.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.bus.LocationPermissionGrantedEvent
import kotlinx.coroutines.flow.FlowCollector

class BusHomeEventFilter(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (value) {
            is LocationPermissionGrantedEvent -> downstream.emit(value)
            else -> Unit
        }
    }
}
