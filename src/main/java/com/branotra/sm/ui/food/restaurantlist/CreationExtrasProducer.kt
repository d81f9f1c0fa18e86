/*
 * Supplies creation extras for building a view model, taken from the owner held by the lazy
 * delegate when that owner offers defaults.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null
        extrasProducer?.invoke()?.let { return it }
        // Reading the delegate here resolves the owner only when extras are actually requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without default factory support get empty extras rather than an error.
            CreationExtras.Empty
        }
    }
}
