/*
 * Picks the ViewModel factory for the owner held by ownerDelegate and falls back to the dialog's
 * own default factory.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelProvider.Factory resolver.
 */
class FoodMinimumOrderFactoryProvider(
    private val dialog: FoodMinimumOrderAmountDialog,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /** Returns the owner's default factory or the dialog fallback. */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that
        // owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis keeps the dialog factory as the fallback.
            owner.defaultViewModelProviderFactory ?: dialog.defaultViewModelProviderFactory
        } else {
            // An owner that only implements ViewModelStoreOwner gets the dialog's factory.
            dialog.defaultViewModelProviderFactory
        }
    }
}
