/*
 * Lets a collector of FoodCartEvent take a flow of any type by forwarding matching values and
 * dropping all others.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.bus.FoodCartEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilter(private val upstream: FlowCollector<FoodCartEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is FoodCartEvent) {
            upstream.emit(value)
        }
    }
}
