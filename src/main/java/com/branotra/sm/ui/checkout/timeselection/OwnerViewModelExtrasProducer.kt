/*
 * Produces CreationExtras for a ViewModel taken from a lazily resolved owner, preferring an
 * explicit extras producer when one is set.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value resolves the owner on first use; owners without default-factory
     * support yield CreationExtras.Empty rather than failing.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
