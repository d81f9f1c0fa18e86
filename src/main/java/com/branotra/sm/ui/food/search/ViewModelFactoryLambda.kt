/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default
 * factory.
 */
package com.branotra.sm.ui.food.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            val hasFactory = owner as? HasDefaultViewModelProviderFactory
            // An owner that only implements ViewModelStoreOwner drops to the fragment's factory
            // through the outer elvis.
            hasFactory?.let { hasFactoryOwner ->
                hasFactoryOwner.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory
        }
    }
}
