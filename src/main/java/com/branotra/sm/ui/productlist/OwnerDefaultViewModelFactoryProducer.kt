/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * has one, else the fragment's.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerDefaultViewModelFactoryProducer(
    private val fragment: ProductListFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    operator fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner on first use.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
