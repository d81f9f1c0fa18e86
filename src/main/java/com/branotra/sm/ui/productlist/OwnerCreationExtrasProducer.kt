/*
 * Produces creation extras for a ViewModel scoped to a lazily resolved owner, preferring an
 * optional producer when one is set.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners without default extras, such as a bare ViewModelStoreOwner, fall back to
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

    private val extrasProducer: (() -> CreationExtras)? = null
}
