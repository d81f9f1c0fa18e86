/*
 * Supplies CreationExtras for a lazily resolved view model owner. When the owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise the
 * result is CreationExtras.Empty. Reading ownerDelegate.value on invoke forces the lazy owner to
 * resolve.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeViewModelExtrasProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke()
            ?: (if (this.ownerDelegate.value is HasDefaultViewModelProviderFactory) (this.ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty)
    }
}
