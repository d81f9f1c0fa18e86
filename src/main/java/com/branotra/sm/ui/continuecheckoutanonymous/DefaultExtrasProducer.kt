/*
 * Produces the CreationExtras for a view model lookup: the owner's default extras when it supplies
 * a default factory, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.continuecheckoutanonymous

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras.
 */
class DefaultExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first invocation, so the owner
     * must be obtainable by then.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
