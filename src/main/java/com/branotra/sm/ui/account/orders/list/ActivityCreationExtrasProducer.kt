/*
 * Supplies CreationExtras for a ViewModel lookup from the fragment's host activity when no
 * delegate lambda is set; requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer for activity CreationExtras with optional delegate lambda.
 */
internal class ActivityCreationExtrasProducer(
    private val fragment: OrderListFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
