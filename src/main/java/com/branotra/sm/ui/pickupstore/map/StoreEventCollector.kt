/*
 * Feeds the view model's search states into EventFilterCollector, suspending while collection
 * runs.
 */
package com.branotra.sm.ui.pickupstore.map

/**
 *  Collects state changes from view-model
 * */
class StoreEventCollector(private val viewModel: PickupStoreMapViewModel) {

    suspend fun collectStates() {
        viewModel.searchState.collect(EventFilterCollector(viewModel))
    }
}
