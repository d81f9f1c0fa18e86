/*
 * Wraps the payment fragment as a no-argument function that returns it, for use wherever a
 * Fragment provider is expected.
 */
package com.branotra.sm.ui.checkout.payment

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(
    private val fragment: CheckoutPaymentFragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
