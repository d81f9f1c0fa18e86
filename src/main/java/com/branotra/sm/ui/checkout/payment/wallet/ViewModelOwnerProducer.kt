/*
 * Gets the view model store owner by calling the fragment provider, so the owner is the agreement
 * dialog fragment itself.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(private val ownerProducer: ActivateWalletAgreementFragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
