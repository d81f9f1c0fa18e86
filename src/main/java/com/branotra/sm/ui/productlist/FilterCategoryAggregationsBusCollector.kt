/*
 * Collects AppEventBus events, passing only FilterCategoryAggregationsApplied values to
 * ProductListCollector(fragment, 2), suspending while collection runs.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

internal class FilterCategoryAggregationsBusCollector(
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(FilterCategoryAggregationsAppliedFilter(ProductListCollector(fragment, 2)))
    }
}
