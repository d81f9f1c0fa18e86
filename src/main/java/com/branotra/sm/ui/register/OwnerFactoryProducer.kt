/*
 * Picks the ViewModelProvider.Factory for a view model bound to a lazily resolved owner: that
 * owner's default factory when it offers one, otherwise the given RegisterFragment's default
 * factory.
 */
package com.branotra.sm.ui.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    private val fragment: RegisterFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Falling back to the fragment keeps a factory available for owners that lack
            // defaults.
            fragment.defaultViewModelProviderFactory
        }
    }
}
