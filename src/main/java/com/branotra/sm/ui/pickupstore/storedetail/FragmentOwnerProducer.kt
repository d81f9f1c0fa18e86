/*
 * Returns the fragment it was built with, to serve as the owner for ViewModel lookups.
 */
package com.branotra.sm.ui.pickupstore.storedetail

class FragmentOwnerProducer(
    private val fragment: StoreDetailFragment
) : () -> StoreDetailFragment {
    override fun invoke(): StoreDetailFragment = fragment
}
