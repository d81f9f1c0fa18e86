/*
 * Returns the same fragment on every call, wherever a () -> Fragment is expected.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: OrderDetailFragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
