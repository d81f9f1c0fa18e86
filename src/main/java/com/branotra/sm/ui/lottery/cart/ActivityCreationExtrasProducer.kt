/*
 * Supplies view model creation extras from the fragment's host activity. The private override
 * producer is always null, so the activity's defaults are used.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val fragment: LotteryCartFragment
): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
