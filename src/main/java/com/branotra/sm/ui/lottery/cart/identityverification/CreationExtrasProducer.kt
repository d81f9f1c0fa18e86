/*
 * Supplies the creation extras for building the fragment's view model, taking them from the lazily
 * resolved owner.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerLazy.value.let {
            // An owner without a default factory yields CreationExtras.Empty.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
