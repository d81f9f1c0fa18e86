/*
 * Collects bus events and hands only registered-or-logged-in ones to the fragment's collector.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.AppEventBus

internal suspend fun collectRegisteredEvents(fragment: ProductListFragment) {
    AppEventBus.events.collect(RegisteredOrLoggedInFilter(ProductListCollector(fragment, 4)))
}
