/*
 * Chooses the factory for building a view model: the default factory of the owner held by the lazy
 * delegate when it provides one, otherwise the fragment's own default.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // Owners without default factory support, such as a plain store owner, fall back to
            // the fragment.
            fragment.defaultViewModelProviderFactory
        }
    }
}
