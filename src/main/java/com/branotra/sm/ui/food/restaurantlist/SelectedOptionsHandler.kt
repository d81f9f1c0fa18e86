/*
 * Stores each emitted SelectedFilterOptions on the fragment and overwrites the previous selection;
 * FilterStateCollector2 uses it as its collector.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.food.filters.SelectedFilterOptions
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedOptionsHandler(
    private val fragment: RestaurantListFragment
) : FlowCollector<SelectedFilterOptions> {
    override suspend fun emit(value: SelectedFilterOptions) {
        fragment.selectedFilterOptions = value
    }
}
