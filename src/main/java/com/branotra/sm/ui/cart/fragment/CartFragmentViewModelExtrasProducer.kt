/*
 * Supplies view-model creation extras, falling back to the host activity's default extras when the
 * producer yields none.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentViewModelExtrasProducer(private val fragment: CartFragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
