/*
 * Produces the factory for a view model lookup, preferring the lazily resolved owner's default
 * factory over the fragment's.
 */
package com.branotra.sm.ui.continuecheckoutanonymous

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
class DefaultFactoryProducer(
    private val fragment: ContinueCheckoutAnonymousFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The as? cast yields null for owners without HasDefaultViewModelProviderFactory, so the elvis
     * falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}
