/*
 * Returns the fragment supplied by FragmentOwnerProducer as a ViewModelStoreOwner, casting it on
 * each call.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer2(ownerProducer: FragmentOwnerProducer) : Function0<ViewModelStoreOwner> {
    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
