/*
 * Supplies the wallet cards fragment, typed as Fragment, on every invocation.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import androidx.fragment.app.Fragment

class WalletFragmentProducer(fragment: WalletCardsFragment) : () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke(): Fragment = fragment
}
