/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: the owner's own default factory
 * when it offers one, otherwise the given fragment's default factory. Each invoke reads the lazy
 * owner.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
         return ( ownerDelegate.value as? HasDefaultViewModelProviderFactory )?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
