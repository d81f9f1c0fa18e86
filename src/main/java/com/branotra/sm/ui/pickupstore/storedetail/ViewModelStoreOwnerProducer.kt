/*
 * Adapts FragmentOwnerProducer into a ViewModelStoreOwner producer that returns the same fragment.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
