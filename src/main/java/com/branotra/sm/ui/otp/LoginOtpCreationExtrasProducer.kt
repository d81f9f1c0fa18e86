/*
 * Produces view model creation extras from a lazily resolved owner. It returns the owner's default
 * extras when the owner has a default factory, and empty extras otherwise.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginOtpCreationExtrasProducer (private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // Because extrasProducer is null, this goes straight to the owner, and reading value
        // resolves the lazy owner on the first call.
        return (extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        })
    }

    private val extrasProducer: (() -> CreationExtras)? = null
}
