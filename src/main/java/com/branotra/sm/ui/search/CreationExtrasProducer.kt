/*
 * Supplies creation extras for view model creation: the owner's default extras when it has a
 * default factory, and CreationExtras.Empty otherwise.
 */
package com.branotra.sm.ui.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            return extrasProducer()
        }

        // Reading value resolves the lazy owner when extras are first requested, not when this
        // producer is built.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
