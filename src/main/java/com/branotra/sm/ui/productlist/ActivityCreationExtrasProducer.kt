/*
 * Supplies ViewModel creation extras for the host activity, taken from an optional producer or
 * else the activity's defaults.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val fragment: ProductListFragment,
) {
    operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    private val extrasProducer: (() -> CreationExtras)? = null
}
