/*
 * Supplies CreationExtras for ViewModel creation in this order: the explicit producer, then the
 * lazy owner's default extras, then empty extras.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default CreationExtras provider.
 */
class FragmentDefaultExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {

    /** Returns the preferred ViewModel creation extras. */
    override fun invoke(): CreationExtras {
        // A non-null producer returns early, so the lazy owner is not resolved in that case.
        extrasProducer?.let { return it.invoke() }
        // An owner without default-factory support yields CreationExtras.Empty.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
