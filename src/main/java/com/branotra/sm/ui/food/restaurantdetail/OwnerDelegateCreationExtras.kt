/*
 * Supplies CreationExtras from a lazily resolved owner: the owner's default extras when it has a
 * default factory, otherwise empty extras. Reading the extras resolves the lazy owner.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerDelegateCreationExtras(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
