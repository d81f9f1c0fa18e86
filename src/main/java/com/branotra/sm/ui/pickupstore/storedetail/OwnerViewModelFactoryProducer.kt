/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when it offers a
 * non-null one, otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerViewModelFactoryProducer(
    private val fragment: StoreDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val ownerDefaultFactory = owner.defaultViewModelProviderFactory
            if (ownerDefaultFactory != null) {
                return ownerDefaultFactory
            }
        }
        // Fallback used when the owner offers no default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
