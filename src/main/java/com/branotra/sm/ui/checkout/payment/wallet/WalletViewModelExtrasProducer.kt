/*
 * Gives creation extras for a wallet view model. If extrasProducer returns non-null extras, those
 * win. Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty when
 * the owner has no defaults.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class WalletViewModelExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            val result = it()
            if (result != null) return result
        }
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
