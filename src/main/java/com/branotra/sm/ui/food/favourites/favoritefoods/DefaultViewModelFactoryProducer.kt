/*
 * Produces the ViewModelProvider.Factory for the favourite-foods screen's ViewModels. It takes the
 * lazily resolved owner's default factory when that owner provides one and falls back to the
 * fragment's own default factory otherwise.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: FavoriteFoodsFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner when the factory is requested, not when this
        // producer is built.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
