/*
 * Stores the newly selected filter options on the fragment; the function is suspend but never
 * suspends itself.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.data.food.filters.SelectedFilterOptions

class FilterOptionsUpdater(
    private val fragment: FoodSearchResultFragment,
) {
    suspend fun update(selectedFilterOptions: SelectedFilterOptions) {
        fragment.selectedFilterOptions = selectedFilterOptions
    }
}
