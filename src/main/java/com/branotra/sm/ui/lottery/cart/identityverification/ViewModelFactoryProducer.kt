/*
 * Picks the factory for the fragment's view model: the owner's default factory when the owner has
 * one, otherwise the fragment's own.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @param ownerLazy the lazy `ViewModelStoreOwner` from which to obtain the [ViewModelProvider.Factory].
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.run {
        if (this is HasDefaultViewModelProviderFactory)
            // A null default from the owner also falls back to the fragment's factory.
            defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
