package com.branotra.sm.ui.food.restaurantinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the view model factory for [RestaurantInfoFragment]: the owner's default factory if it
 * has one, otherwise the fragment's own default factory.
 */
class ViewModelFactoryLambda(
    private val fragment: RestaurantInfoFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = ownerDelegate.value
        // The owner is resolved only when a factory is requested. An owner without a default
        // factory falls back to the fragment's own default factory.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
