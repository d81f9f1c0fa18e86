package com.branotra.sm.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class GoogleMapStateCollector constructor(
    private val viewModel: GoogleMapViewModel,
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
