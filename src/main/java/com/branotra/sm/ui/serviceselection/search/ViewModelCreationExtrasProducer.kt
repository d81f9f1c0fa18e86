/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner, which is the same
 * kind of lazy owner that ViewModelStoreProducer reads.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        if (this.extrasProducer != null) {
            val res = this.extrasProducer.invoke()
            if (res != null) {
                return res
            }
        }
        // An owner that has a default factory contributes its default extras, and any other owner
        // gets CreationExtras.Empty.
        return ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
