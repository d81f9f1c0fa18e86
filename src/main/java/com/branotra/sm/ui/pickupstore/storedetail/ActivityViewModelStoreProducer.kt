/*
 * Returns the hosting activity's ViewModelStore, so view models kept there live as long as the
 * activity.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: StoreDetailFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
