/*
 * Passes only DeliveryRegionSavedEvent values to the wrapped collector, the type the kind 0
 * handler casts to; others are dropped.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.DeliveryRegionSavedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class DonationEventFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DeliveryRegionSavedEvent) downstream.emit(value)
    }
}
