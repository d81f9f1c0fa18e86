/*
 * Returns the extras from extrasProducer when one is given. Otherwise it returns the lazily
 * resolved owner's default ViewModel creation extras, or CreationExtras.Empty if the owner does
 * not provide defaults.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FallbackCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
