package com.branotra.sm.ui.cms

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of the lazily resolved owner. */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Lazy resolves the owner on first call; later calls reuse that owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
