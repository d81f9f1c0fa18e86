/*
 * Produces the ViewModelProvider.Factory for a lazily resolved store owner, using the owner's
 * default factory when it offers one.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FoodDetailViewModelFactoryProducer(
    private val fragment: FoodDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners that are not HasDefaultViewModelProviderFactory fall back to the fragment's
        // default factory, so the result is never null.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
