/*
 * Exposes the fragment from the parent fragment provider as a ViewModelStoreOwner by casting it.
 */
package com.branotra.sm.ui.food.foodorderdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: ParentFragmentProvider) : () -> Any {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
