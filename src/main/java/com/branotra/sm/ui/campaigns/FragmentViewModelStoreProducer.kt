/*
 * Returns the view-model store of the owner held by the lazy delegate, resolving that owner the
 * first time it is used.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
