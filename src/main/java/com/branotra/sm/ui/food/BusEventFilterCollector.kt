/*
 * Filters a stream of untyped bus values, passing only FavouriteRestaurantUpdatedEvent instances
 * to the wrapped collector and dropping everything else, null included.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [FavouriteRestaurantUpdatedEvent] values on to [downstream].
 */
class BusEventFilterCollector(private val downstream: FlowCollector<kotlin.Any?>) : FlowCollector<kotlin.Any?> {
  public override suspend fun emit(value: kotlin.Any?) {
    if (value is FavouriteRestaurantUpdatedEvent) {
      downstream.emit(value)
    }
  }
}
