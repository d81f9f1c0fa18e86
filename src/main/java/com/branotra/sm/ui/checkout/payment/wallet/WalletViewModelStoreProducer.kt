/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving ownerDelegate on the first
 * call.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WalletViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
