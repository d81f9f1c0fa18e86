/*
 * Supplies the hosting activity's default ViewModel factory on demand; requireActivity throws if
 * the fragment is not attached.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: StoreDetailFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
