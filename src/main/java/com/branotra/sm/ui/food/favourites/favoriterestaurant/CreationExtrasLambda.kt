/*
 * Supplies CreationExtras for a view model lookup by trying, in turn, an explicit producer, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package com.branotra.sm.ui.food.favourites.favoriterestaurant

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value here forces the lazy owner. An owner without default factory
     * support falls through to the empty extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
