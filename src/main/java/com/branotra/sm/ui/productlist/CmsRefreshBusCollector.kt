/*
 * Collects AppEventBus events, passing only CmsRefreshEvent values to
 * ProductListCollector(fragment, 0), suspending while collection runs.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

internal class CmsRefreshBusCollector(
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(CmsRefreshEventFilter(ProductListCollector(fragment, 0)))
    }
}
