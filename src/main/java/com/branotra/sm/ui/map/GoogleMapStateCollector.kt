package com.branotra.sm.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class GoogleMapStateCollector constructor(
    // The view model GoogleMapFragment holds (its viewModel is a HuaweiMapViewModel).
    private val viewModel: HuaweiMapViewModel,
    private val fragment: GoogleMapFragment
) {

     suspend fun collect() {
        val handler = GoogleMapPickupStateHandler(this.fragment)
        // The current state is handled first. collectLatest abandons an unfinished run when a
        // newer state arrives.
        viewModel.stateFlow.asStateFlow().collectLatest {
            handler.handle(it)
        }
    }
}
