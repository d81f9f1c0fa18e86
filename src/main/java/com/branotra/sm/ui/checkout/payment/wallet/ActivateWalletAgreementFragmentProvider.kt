/*
 * Hands back the one agreement dialog fragment it was built with, as a plain () -> Fragment.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.fragment.app.Fragment

internal class ActivateWalletAgreementFragmentProvider(private val fragment: ActivateWalletAgreementDialogFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
