/*
 * Supplies the host activity's ViewModelStore, so view models built through it share the
 * activity's scope.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelStore

internal class HuaweiActivityStoreProvider(val fragment: PickupStoreHuaweiSearchPlaceFragment) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
