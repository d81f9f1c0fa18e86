/*
 * Chooses the view model factory for ServiceSelectionSearchFragment: the lazily resolved owner's
 * default factory when it provides one, otherwise the fragment's default factory.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProducer(
    thisViewModels: ServiceSelectionSearchFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    private val thisViewModels: Fragment = thisViewModels

    override fun invoke(): ViewModelProvider.Factory {
        // Lazy computes the owner on the first invoke and reuses it on later calls.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
