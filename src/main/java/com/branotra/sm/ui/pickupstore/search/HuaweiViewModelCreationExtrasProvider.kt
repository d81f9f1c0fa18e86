/*
 * Returns the host activity's default CreationExtras; extrasProducer is always null here, so the
 * fallback after the elvis operator is the only path taken.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.viewmodel.CreationExtras

internal class HuaweiViewModelCreationExtrasProvider constructor(
    val fragment: PickupStoreHuaweiSearchPlaceFragment
) :
    (() -> CreationExtras) {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }


}
