/*
 * Returns the ViewModelStore of the owner held by ownerDelegate.
 */
package com.branotra.sm.ui.food.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore provider.
 */
class FragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /** Returns the owner ViewModelStore. */
    override fun invoke(): ViewModelStore {
        // The first call resolves the Lazy, and later calls reuse that owner.
        return ownerDelegate.value.viewModelStore
    }
}
