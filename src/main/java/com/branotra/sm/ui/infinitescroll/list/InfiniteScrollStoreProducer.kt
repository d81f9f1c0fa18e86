/*
 * Returns the lazy owner's ViewModelStore and forces the lazy on the first call, so view models
 * live in that owner's store.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InfiniteScrollStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
