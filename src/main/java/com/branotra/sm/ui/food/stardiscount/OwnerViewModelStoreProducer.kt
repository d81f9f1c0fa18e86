/*
 * Returns the lazily resolved owner's ViewModelStore, resolving that owner on first invocation.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
