/*
 * Exposes the fragment from AddressListFragmentProducer as the ViewModelStoreOwner, asking that
 * producer on every call.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStoreOwner

class AddressListOwnerProducer(
    private val ownerProducer: AddressListFragmentProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
