/*
 * Supplies the hosting activity's default ViewModel factory for the balance info dialog;
 * requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.ViewModelProvider

internal class WalletBalanceInfoFactoryProducer(private val fragment: WalletBalanceInfoDialogFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
