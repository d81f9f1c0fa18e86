/*
 * Chooses the view model factory: the owner's default factory when it offers one, otherwise the
 * order detail fragment's own default factory.
 */
package com.branotra.sm.ui.food.foodorderdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: FoodOrderDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): ViewModelProvider.Factory {
        return run {
            // Resolving the lazy owner here defers it until a factory is first requested.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
