/*
 * Supplies creation extras for view models requested by the restaurant detail fragment, returning
 * the hosting activity's defaults; requireActivity throws when the fragment is not attached.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentCreationExtrasProducer(private val fragment: RestaurantDetailFragment) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // No custom extras producer is supplied, so the activity's defaults are used
        val extrasProducer: (() -> CreationExtras)? = null
        val extras = (extrasProducer?.invoke())
        if (extras != null) {
            return extras
        } else {
            val storeOwner = fragment.requireActivity()
            return storeOwner.defaultViewModelCreationExtras
        }
    }
}
