/*
 * Returns the same CheckoutSuccessFragment it was constructed with, on every call.
 */
package com.branotra.sm.ui.checkout.success

import androidx.fragment.app.Fragment

public class FragmentProducer(
    private val fragment: CheckoutSuccessFragment
) : () -> Fragment {

    override fun invoke(): Fragment =
        fragment
}
