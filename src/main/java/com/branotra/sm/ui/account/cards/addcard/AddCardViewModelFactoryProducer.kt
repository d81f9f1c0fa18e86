package com.branotra.sm.ui.account.cards.addcard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default ViewModel factory for [AddCardFragment]'s view models.
 */
class AddCardViewModelFactoryProducer(
    private val fragment: AddCardFragment,
    /**
     * should return the owner of the ViewModel
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Resolves the owner lazily on each call and uses its default factory when it provides one,
     * otherwise the fragment's own.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return delegate ?: fragment.defaultViewModelProviderFactory
    }
}
