/*
 * Returns the fragment from FragmentOwnerProducer as the ViewModelStoreOwner, resolving it again
 * on every call.
 */
package com.branotra.sm.ui.account.addresses

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
