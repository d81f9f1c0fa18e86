/*
 * Resolves CreationExtras for the lazily obtained owner. It uses the owner's default extras when
 * the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to
 * CreationExtras.Empty. Reading ownerDelegate.value forces the lazy owner.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
