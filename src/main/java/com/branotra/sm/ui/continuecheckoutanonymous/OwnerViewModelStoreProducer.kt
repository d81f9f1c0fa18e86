package com.branotra.sm.ui.continuecheckoutanonymous

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved only when the store is first requested, not when this producer is
     * built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
