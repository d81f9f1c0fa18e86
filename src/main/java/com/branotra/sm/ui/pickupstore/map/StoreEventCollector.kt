package com.branotra.sm.ui.pickupstore.map

/**
 *  Collects state changes from view-model
 * */
class StoreEventCollector(private val viewModel: PickupStoreMapViewModel) {

    suspend fun collectStates() {
        // Search states go to EventFilterCollector, which reacts only to loading.
        kotlinx.coroutines.flow.c2_2(viewModel.searchState).collect(EventFilterCollector(viewModel))
    }
}
