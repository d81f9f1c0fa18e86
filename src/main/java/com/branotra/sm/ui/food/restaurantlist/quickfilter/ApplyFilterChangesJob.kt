/*
 * Picks how the quick filter sheet closes: an unchanged selection emits a dismiss event, and any
 * change emits ApplyFilter carrying the updated options.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import app.actions3.ApplyFilter
import app.actions3.QuickFilterDismissEvent
import app.filter.ui.FilterItem
import com.branotra.sm.data.food.filters.SelectedFilterOptions

class ApplyFilterChangesJob(
    private val selectedItems: List<FilterItem>,
    private val initialSelectedItems: List<FilterItem>,
    private val viewModel: QuickFilterViewModel,
    private val updatedFilterOptions: SelectedFilterOptions
) {
    suspend fun execute() {
        // List equality compares items pairwise in order, so the same items in a different order
        // count as a change.
        if (selectedItems == initialSelectedItems) {
            viewModel.events.emit(QuickFilterDismissEvent)
        } else {
            viewModel.events.emit(ApplyFilter(selectedFilterOptions = updatedFilterOptions))
        }
    }
}
