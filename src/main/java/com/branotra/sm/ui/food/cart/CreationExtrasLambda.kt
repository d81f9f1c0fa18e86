/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner and resolves the owner only
 * when invoked.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Never assigned anything but null, so invoke always takes the owner fallback below.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val owner = owner
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { extrasProduced ->
            return extrasProduced
        }
        // Falls back to the owner's default extras, or empty ones
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
