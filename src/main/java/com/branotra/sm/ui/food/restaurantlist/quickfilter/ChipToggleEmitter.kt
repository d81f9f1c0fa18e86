/*
 * Emits this emitter's chip type, paired with the view model's current filter options, into the
 * view model's chip event stream.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType

class ChipToggleEmitter(
    private val viewModel: QuickFilterViewModel2,
    private val chipType: QuickFilterChipType
) {
    suspend fun emit() {
        viewModel.chipTypeEvents.emit(chipType to viewModel.filterOptions.value)
    }
}
