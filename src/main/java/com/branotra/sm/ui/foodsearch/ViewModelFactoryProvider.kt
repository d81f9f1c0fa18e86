/*
 * Chooses the factory used to create view models. The lazily resolved owner's default factory is
 * used when that owner provides one, and the fragment's own default factory otherwise. The owner
 * is resolved only when a factory is first requested.
 */
package com.branotra.sm.ui.foodsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
        if (factory == null) {
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
