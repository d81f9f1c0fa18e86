/*
 * Collects the view model's uiState through HuaweiSearchStateCollector only while the fragment is
 * at least STARTED, cancelling on stop and restarting on each start.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class HuaweiSearchStartedCollector(
    val fragment: PickupStoreHuaweiSearchPlaceFragment,
    private val viewModel: PickupStoreSearchViewModel
) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HuaweiSearchStateCollector(
                fragment,
                viewModel
            ).run()
        }
    }
}
