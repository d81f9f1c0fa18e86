/*
 * Hands the hosting activity's default ViewModel factory to a ViewModel lookup; requireActivity
 * throws when the fragment has no activity.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelProvider

class GoogleSearchProviderFactoryProducer(
    private val fragment: PickupStoreGoogleSearchPlaceFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
