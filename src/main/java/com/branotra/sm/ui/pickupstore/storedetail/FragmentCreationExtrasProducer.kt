/*
 * Yields creation extras from extrasProducer when it is set, otherwise from the hosting activity;
 * as declared, that field is null, so the activity's extras are used.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProducer(
    private val fragment: StoreDetailFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
