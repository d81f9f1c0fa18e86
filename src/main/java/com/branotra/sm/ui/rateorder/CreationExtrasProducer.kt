/*
 * Supplies the CreationExtras used when building a view model, taken from a store owner that is
 * resolved lazily.
 */
package com.branotra.sm.ui.rateorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer is returned as is. Otherwise the owner's default
        // extras are used, or Empty when the owner offers no defaults.
        extrasProducer?.invoke()?.also { return it }

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
