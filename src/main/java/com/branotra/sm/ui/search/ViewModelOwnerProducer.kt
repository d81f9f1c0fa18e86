/*
 * Exposes the fragment from FragmentOwnerProducer as the ViewModelStoreOwner for view model
 * lookups.
 */
package com.branotra.sm.ui.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
