/*
 * Supplies CreationExtras from the host activity's defaults; requireActivity throws if the
 * fragment is not attached when invoked.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val fragment: StarDiscountBottomSheetFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
