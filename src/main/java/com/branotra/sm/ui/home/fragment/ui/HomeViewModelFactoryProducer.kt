/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. When the owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the HomeFragment's
 * own default factory is used. Each invoke reads ownerDelegate.value, which forces the lazy owner
 * to resolve the first time.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeViewModelFactoryProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>, val fragment: HomeFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return if (this.ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (this.ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
