/*
 * Picks the ViewModelProvider.Factory for a view model lookup, preferring the lazily resolved
 * owner's default factory and otherwise using the fragment's own.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DeliveryAddressListViewModelFactory(
    private val fragment: DeliveryAddressListFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner must be obtainable here.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's factory comes back null, the fragment's factory is used instead.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
