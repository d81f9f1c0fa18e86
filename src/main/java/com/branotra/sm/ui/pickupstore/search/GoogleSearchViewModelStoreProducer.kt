/*
 * Returns the activity's ViewModelStore, so a ViewModel obtained through it lives as long as the
 * activity.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelStore

class GoogleSearchViewModelStoreProducer(
    private val fragment: PickupStoreGoogleSearchPlaceFragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
