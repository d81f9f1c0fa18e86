/*
 * Resolves CreationExtras for a ViewModel from a lazily obtained owner. An explicit extrasProducer
 * takes precedence, then the owner's defaults if the owner provides them, and otherwise
 * CreationExtras.Empty.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Copied to a local so that the null check smart-casts it.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            return extrasProducer.invoke()
        }

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
