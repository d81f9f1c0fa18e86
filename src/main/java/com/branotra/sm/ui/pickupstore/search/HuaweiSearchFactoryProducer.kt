/*
 * Gives the hosting activity's default ViewModel factory to the Huawei place search fragment's
 * lookup; requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelProvider

class HuaweiSearchFactoryProducer(
    private val fragment: PickupStoreHuaweiSearchPlaceFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
