/*
 * Closes the quick filter sheet by emitting a dismiss event, sending no options back.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import app.actions3.QuickFilterDismissEvent

class ResetFiltersJob(private val viewModel: QuickFilterViewModel) {
    suspend fun execute() {
        viewModel.events.emit(QuickFilterDismissEvent)
    }
}
