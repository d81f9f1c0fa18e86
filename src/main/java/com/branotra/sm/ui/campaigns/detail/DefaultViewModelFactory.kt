/*
 * Resolves the ViewModelProvider.Factory for a campaign detail fragment. It is used as a lambda
 * that produces the factory.
 */
package com.branotra.sm.ui.campaigns.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory when it offers one, otherwise the fragment's.
 */
class DefaultViewModelFactory(
    private val fragment: CampaignDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val value = ownerDelegate.value
        if (value is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner falls through to the fragment's factory, just
            // like an owner without one.
            value.defaultViewModelProviderFactory?.let { return it }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
