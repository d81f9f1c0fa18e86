/*
 * Supplies the view-model factory on demand: it resolves the lazy owner and uses that owner's
 * default factory when it has one, falling back to the fragment's own default factory.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelsFactory(
    private val fragment: PickupStoreHuaweiMapFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = owner.value
        return (factoryPromise as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
