/*
 * Supplies the ViewModel factory for the agreement dialog: the lazily resolved owner's default
 * factory when that owner offers one, otherwise the dialog fragment's own default factory.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ActivateWalletAgreementFactoryProducer(
    private val fragment: ActivateWalletAgreementDialogFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses it afterwards.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
