/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy to create
 * that owner.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeliveryAddressViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
