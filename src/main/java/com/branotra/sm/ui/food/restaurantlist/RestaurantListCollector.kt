/*
 * Serves two flows: kind 0 ignores the value and reruns the view model's search, kind 1 passes it
 * to handleChipType.
 */
package com.branotra.sm.ui.food.restaurantlist

import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantListCollector(
    private val kind: Int,
    private val fragment: RestaurantListFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.search()

            1 -> fragment.handleChipType(value)
        }
    }
}
