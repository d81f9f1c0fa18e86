/*
 * Supplies the add-card fragment, typed as Fragment, each time it is invoked.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.fragment.app.Fragment

internal class AddCardFragmentProducer(fragment: AddCreditCardToWalletFragment) : () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment = fragment
}
