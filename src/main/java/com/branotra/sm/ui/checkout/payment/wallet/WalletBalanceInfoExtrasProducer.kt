/*
 * Gives the balance info dialog the hosting activity's default creation extras, unless
 * extrasProducer first returns non-null extras.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.lifecycle.viewmodel.CreationExtras

internal class WalletBalanceInfoExtrasProducer(private val fragment: WalletBalanceInfoDialogFragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            val result = it()
            if (result != null) return result
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
