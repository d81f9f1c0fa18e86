/*
 * Collects AppEventBus events, passing only FavouriteCmsContentUpdatedEvent values to
 * ProductListCollector(fragment, 1), suspending while collection runs.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

internal class FavouriteCmsContentBusCollector(
    private val fragment: ProductListFragment,
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(FavouriteCmsContentUpdatedEventFilter(ProductListCollector(fragment, 1)))
    }
}
