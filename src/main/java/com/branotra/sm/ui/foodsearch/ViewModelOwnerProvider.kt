/*
 * Forwards every call to the wrapped fragment provider, which returns the search fragment as the
 * view-model store owner.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    ownerProducer: FragmentProvider
) : Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<ViewModelStoreOwner> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
