/*
 * Picks the view model factory for the delegate. It prefers the owner's default factory and falls
 * back to the fragment's own default factory.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // The fallback is used when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
