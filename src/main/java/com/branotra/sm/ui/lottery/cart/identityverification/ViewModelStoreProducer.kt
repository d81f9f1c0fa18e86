/*
 * Returns the lazily resolved owner's view-model store; the first call resolves the owner.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
