/*
 * Passes only CmsRefreshEvent values on, shielding the cast in BusEventCollector kind 1;
 * everything else is dropped.
 */
package com.branotra.sm.ui.infinitescroll.list

import com.branotra.sm.bus.CmsRefreshEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { if (value is CmsRefreshEvent) downstream.emit(value) }
}
