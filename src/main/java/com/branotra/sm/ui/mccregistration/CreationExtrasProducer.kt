/*
 * Supplies CreationExtras for a ViewModelStoreOwner that is resolved lazily. It returns the
 * owner's default extras when the owner provides a default factory, and CreationExtras.Empty
 * otherwise.
 */
package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Reading ownerDelegate.value here resolves the owner if nothing has touched the Lazy yet,
        // so any failure in the owner producer surfaces from this call.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
