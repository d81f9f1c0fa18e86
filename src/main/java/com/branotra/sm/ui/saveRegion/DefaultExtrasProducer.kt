/*
 * Produces view-model creation extras from an explicit producer's result if any, else the owner's
 * defaults, else empty extras.
 */
package com.branotra.sm.ui.saveRegion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the owner's default creation extras, or to empty extras.
class DefaultExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // Returns early only if a producer exists and yields non-null extras.
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner on first call.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
