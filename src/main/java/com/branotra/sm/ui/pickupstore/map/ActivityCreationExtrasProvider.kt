/*
 * Acts as a CreationExtras producer for view models, returning the hosting activity's default
 * creation extras unless extrasProducer yields some.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val fragment: PickupStoreGoogleMapFragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
