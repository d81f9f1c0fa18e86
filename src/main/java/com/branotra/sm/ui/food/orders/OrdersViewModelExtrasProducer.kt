/*
 * Builds CreationExtras on demand and resolves the owner only when invoked.
 */
package com.branotra.sm.ui.food.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras for the orders view model, falling back to the owner's defaults.
class OrdersViewModelExtrasProducer(
    ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    /**
     * This is fixed at null, so the first line of invoke falls through to the owner every time.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy here forces the owner at call time. An owner without a default factory
        // yields CreationExtras.Empty.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
