/*
 * Supplies CreationExtras for a ViewModel lookup and resolves the lazy owner when called.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, or to CreationExtras.Empty when the owner does
        // not implement HasDefaultViewModelProviderFactory.
        return extrasProducer?.invoke()?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
