/*
 * Wraps a downstream collector and forwards only CmsRefreshEvent values to it, dropping everything
 * else, null included.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.CmsRefreshEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CmsRefreshEventFilter(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CmsRefreshEvent) {
            downstream.emit(value)
        }
    }
}
