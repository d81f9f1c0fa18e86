/*
 * Gives the host activity's default CreationExtras, since the private extrasProducer is fixed at
 * null and never supplies extras.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.viewmodel.CreationExtras

internal class HuaweiViewModelExtrasProvider(
    val fragment: PickupStoreHuaweiSearchPlaceFragment
) :
    (() -> CreationExtras) {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
