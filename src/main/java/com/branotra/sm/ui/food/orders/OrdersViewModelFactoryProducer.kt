/*
 * Picks the ViewModelProvider.Factory for the orders view model at the moment it is invoked, and
 * resolves the lazy owner only then.
 */
package com.branotra.sm.ui.food.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the factory for the orders view model, falling back to the fragment's default factory.
class OrdersViewModelFactoryProducer(
    fragment: FoodOrdersFragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    private val fragment: Fragment = fragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory maps to null, which
        // hands the choice to the fragment's own default factory through the elvis.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
