/*
 * Produces the CreationExtras used when a ViewModel is obtained, preferring the owner's default
 * extras and falling back to CreationExtras.Empty.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the owner's default CreationExtras when available, otherwise empty extras.
 */
class DefaultCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val creationExtrasInvoke = extrasProducer?.invoke()
        if (creationExtrasInvoke != null) {
            return creationExtrasInvoke
        }
        // Reading ownerDelegate.value resolves the lazy owner at first call; an owner without a
        // default factory makes the as? cast yield null, so empty extras are returned.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
