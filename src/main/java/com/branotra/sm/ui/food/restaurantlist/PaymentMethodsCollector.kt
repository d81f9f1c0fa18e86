/*
 * Pushes every DetailedState it receives into the view model's starDiscountState, so the latest
 * emission replaces the previous value.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.ui.food.stardiscount.DetailedState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodsCollector(
    private val viewModel: RestaurantListViewModel
) : FlowCollector<DetailedState> {
    override suspend fun emit(value: DetailedState) { viewModel.starDiscountState.value = value }
}
