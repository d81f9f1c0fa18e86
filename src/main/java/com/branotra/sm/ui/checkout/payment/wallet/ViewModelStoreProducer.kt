/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on the first
 * invoke and reused after that.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
