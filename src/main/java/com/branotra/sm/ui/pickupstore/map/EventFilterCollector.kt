/*
 * Watches search states and clears the map center by passing null for both arguments whenever a
 * loading state arrives. Every other state, including null, is ignored.
 */
package com.branotra.sm.ui.pickupstore.map

import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(private val viewModel: PickupStoreMapViewModel) : FlowCollector<PickupStoreState?> {
    override suspend fun emit(value: PickupStoreState?) {
        if (value is PickupStoreLoadingState) {
            viewModel.updateMapCenter(null, null)
        }
    }
}
