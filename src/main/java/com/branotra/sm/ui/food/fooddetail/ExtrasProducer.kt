/*
 * Builds the CreationExtras for a ViewModel from a lazily resolved owner and returns the owner's
 * default extras when it provides them.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) return extras
        }
        // The owner comes from the Lazy only at this point, so it is resolved on the first request
        // for extras.
        val owner = ownerDelegate.value
        // An owner without a default factory yields null here, and Empty replaces it so callers
        // always get a non-null value.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
