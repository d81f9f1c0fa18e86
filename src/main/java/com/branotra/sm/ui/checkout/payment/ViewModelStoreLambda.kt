package com.branotra.sm.ui.checkout.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Exposes the ViewModelStore of the lazily resolved ViewModelStoreOwner.
 */
class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy owner, so call it only once the owner exists.
        return ownerDelegate.value.viewModelStore
    }
}
