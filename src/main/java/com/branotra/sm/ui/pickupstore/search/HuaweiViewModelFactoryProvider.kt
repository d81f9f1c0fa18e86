/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws when the
 * fragment is not attached to an activity.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelProvider

internal class HuaweiViewModelFactoryProvider(val fragment: PickupStoreHuaweiSearchPlaceFragment) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
