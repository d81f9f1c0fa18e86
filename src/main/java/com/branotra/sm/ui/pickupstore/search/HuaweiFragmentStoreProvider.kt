/*
 * Returns the host activity's ViewModelStore, not a fragment-level one; requireActivity throws
 * when the fragment is detached.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.ViewModelStore

internal class HuaweiFragmentStoreProvider(val fragment: PickupStoreHuaweiSearchPlaceFragment) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
