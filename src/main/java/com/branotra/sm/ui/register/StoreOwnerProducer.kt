/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner only when the store
 * is first requested.
 */
package com.branotra.sm.ui.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
