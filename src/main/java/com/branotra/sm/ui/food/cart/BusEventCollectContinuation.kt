/*
 * Collects app bus events and passes only FoodCartEvent values, through a filter, to a collector
 * for the cart fragment.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.bus.AppEventBus

class BusEventCollectContinuation(
    private val fragment: FoodCartFragment
) {
    suspend operator fun invoke() {
        AppEventBus.events.collect(BusEventFilter(FoodCartEventCollector(fragment, 0)))
    }
}
