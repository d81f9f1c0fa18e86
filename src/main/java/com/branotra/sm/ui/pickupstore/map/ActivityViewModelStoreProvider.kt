package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelStore

/**
 * Provides the view-model store of the hosting activity
 * */
class ActivityViewModelStoreProvider(private val fragment: PickupStoreGoogleMapFragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore

}
