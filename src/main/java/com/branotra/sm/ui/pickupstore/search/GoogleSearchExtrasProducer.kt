/*
 * Yields the hosting activity's default creation extras, since extrasProducer is a fixed null;
 * requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.lifecycle.viewmodel.CreationExtras

class GoogleSearchExtrasProducer(
    private val fragment: PickupStoreGoogleSearchPlaceFragment
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
