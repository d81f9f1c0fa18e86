/*
 * Supplies CreationExtras for building a view model tied to a lazily resolved store owner: the
 * owner's default extras when it provides them, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // No custom extras are supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }

        // Reading ownerDelegate.value resolves the lazy owner on the first invoke rather than when
        // this producer is constructed.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without default extras get an empty set, so no extras reach the factory.
            CreationExtras.Empty
        }
    }
}
