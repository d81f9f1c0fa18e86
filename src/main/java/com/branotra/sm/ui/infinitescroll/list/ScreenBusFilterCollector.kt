/*
 * Passes only ProductReminderSetEvent values on, so the cast in BusEventCollector kind 2 sees
 * nothing else; others are dropped.
 */
package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.ProductReminderSetEvent
import kotlinx.coroutines.flow.FlowCollector

class ScreenBusFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { if (value is ProductReminderSetEvent) downstream.emit(value) }
}
