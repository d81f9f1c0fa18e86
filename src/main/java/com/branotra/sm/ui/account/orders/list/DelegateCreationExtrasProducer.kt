/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner; reading the Lazy value here
 * creates the owner on the first call.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer for delegate-owned CreationExtras with optional delegate lambda.
 */
internal class DelegateCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Falls back in order: the delegate lambda, then the owner's default extras if it
        // implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
