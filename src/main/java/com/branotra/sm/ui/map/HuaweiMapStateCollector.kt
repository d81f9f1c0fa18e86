/*
 * Passes each pickup store state from the view model to a HuaweiMapPickupStateHandler, first the
 * current value and then each change, and collect suspends while collection lasts.
 */
package com.branotra.sm.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class HuaweiMapStateCollector constructor(
    private val viewModel: HuaweiMapViewModel,
    private val fragment: HuaweiMapFragment
) {

    suspend fun collect() {
        val handler = HuaweiMapPickupStateHandler(this.fragment)
        viewModel.stateFlow.asStateFlow().collectLatest {
            handler.handle(it)
        }
    }
}
