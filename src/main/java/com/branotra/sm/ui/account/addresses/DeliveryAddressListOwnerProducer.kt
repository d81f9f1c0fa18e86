/*
 * Exposes the fragment from DeliveryAddressListFragmentProducer as the ViewModelStoreOwner, asking
 * that producer on every call.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStoreOwner

class DeliveryAddressListOwnerProducer(
    private val ownerProducer: DeliveryAddressListFragmentProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
