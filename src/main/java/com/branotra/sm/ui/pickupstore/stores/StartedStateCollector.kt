/*
 * Drives the stores list screen from the view model's UI state while the fragment is at least
 * started. Each state sets whether the store list or the location warning is visible, and which
 * text the list title shows. The loading state also launches the favourites-applying block in the
 * fragment's view model scope, with errors handed to StoresEventHandler.
 */
package com.branotra.sm.ui.pickupstore.stores

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.ext.launchInScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.resources.StringResources

internal class StartedStateCollector(
    private val fragment: StoresListFragment,
    private val viewModel: StoreCardViewModel,
) {
    suspend operator fun invoke() {
        // Collection restarts on every entry into STARTED and is cancelled on stop, so the current
        // state is applied to the views again when the screen returns.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels handling of an older state once a newer one arrives, and a
            // state flow delivers its current value first on each restart.
            viewModel.uiState.asStateFlow().collectLatest { state ->
                when (state) {
                    // A selected state hides the list and shows the warning with the activate-GPS
                    // title.
                    PickupStoreSelectionState.selectedState -> {
                        fragment.binding.storeList.visibility = View.GONE
                        fragment.binding.locationWarning.visibility = View.VISIBLE
                        fragment.binding.listTitle.text = fragment.getString(StringResources.pickup_store_activate_gps)
                        fragment.binding.listTitle.visibility = View.VISIBLE
                    }

                    PickupStoreSelectionState.unselectedState -> {
                        // do nothing
                    }

                    is PickupStoreLoadingState -> {
                        fragment.binding.locationWarning.visibility = View.GONE
                        fragment.binding.storeList.visibility = View.VISIBLE
                        // This is launched as a separate job, so the title below is set without
                        // waiting for the favourites block, which gets isFromResume = false.
                        fragment.viewModel.launchInScope(
                            true,
                            onError = StoresEventHandler(fragment.viewModel)::invoke,
                            block = ApplyStoreFavouritesBlock(isFromResume = false, viewModel = fragment.viewModel)::invoke
                        )
                        fragment.binding.listTitle.text = fragment.getString(StringResources.stores_nearest_to_you)
                        fragment.binding.listTitle.visibility = View.VISIBLE
                    }

                    is PickupStoreEmptyState -> {
                        // An empty state uses the same warning layout as the selected state, but
                        // with the location-permission title.
                        fragment.binding.storeList.visibility = View.GONE
                        fragment.binding.locationWarning.visibility = View.VISIBLE
                        fragment.binding.listTitle.text = fragment.getString(StringResources.pick_up_store_needed_location_permission_title)
                        fragment.binding.listTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
