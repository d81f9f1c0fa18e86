/*
 * Wraps a downstream collector as a type filter, forwarding only FilterCategoryAggregationsApplied
 * instances and dropping everything else, null included, so downstream sees one type.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.FilterCategoryAggregationsApplied
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCategoryAggregationsAppliedFilter(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FilterCategoryAggregationsApplied) {
            downstream.emit(value)
        }
    }
}
