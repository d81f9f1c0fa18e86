/*
 * Adapts WalletFragmentProducer into a ViewModelStoreOwner producer, making the wallet cards
 * fragment itself the owner.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelStoreOwner

class WalletViewModelOwnerProducer(walletFragmentProducer: WalletFragmentProducer) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> ViewModelStoreOwner = walletFragmentProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
