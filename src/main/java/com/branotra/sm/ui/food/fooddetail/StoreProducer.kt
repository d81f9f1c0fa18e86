/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving that owner when it is first
 * accessed.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
