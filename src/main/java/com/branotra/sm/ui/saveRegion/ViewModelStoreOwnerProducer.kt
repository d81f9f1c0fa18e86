/*
 * Exposes the fragment-owner producer as a ViewModelStoreOwner producer, returning the fragment
 * itself.
 */
package com.branotra.sm.ui.saveRegion

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
