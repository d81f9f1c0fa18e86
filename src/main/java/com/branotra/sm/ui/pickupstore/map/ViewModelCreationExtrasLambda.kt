/*
 * Supplies CreationExtras for a view model lookup, resolving the lazy owner only when invoked: an
 * owner with default factory support gives its default extras, and any other owner gives
 * CreationExtras.Empty.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
