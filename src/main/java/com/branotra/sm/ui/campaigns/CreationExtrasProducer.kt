/*
 * Supplies CreationExtras for ViewModel creation from a lazily resolved owner. It returns the
 * owner's default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>,
) : Function0<CreationExtras> {

    /**
     * This is always null, so invoke always falls through to the owner lookup.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading value initializes the lazy owner on the first call. A null owner yields
        // CreationExtras.Empty.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
